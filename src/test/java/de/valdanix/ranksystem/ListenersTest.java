/*
 * Checks the teleporter clicks and the spawn boost through console lines.
 */
package de.valdanix.ranksystem;

import org.junit.jupiter.api.Test;

class ListenersTest extends ServerTest {

    @Test
    void teleporterClicks() {
        run("join Steve", "join Alex", "move Alex 5 70 -3", "chat Steve /playertp");
        // Slot 7 holds no head, yet the click is still cancelled and the teleporter stays open.
        expect("click Steve 7; look Steve", "[click] cancelled", "inventory: §9Spieler-Teleporter");
        expect("click Steve 1; look Steve", "[click] cancelled", "position: world 5.0 70.0 -3.0", "inventory: none open");
        expect("chat Steve /playertp; look Steve", "1 PLAYER_HEAD");
        expect("chat Steve /op-tools; click Steve 0", "[click] not cancelled");
    }

    @Test
    void spawnBoost() {
        // The expected velocity has z 2.0, which is the view direction times BOOST 2, and Y set to
        // 1.0.
        expect("join Steve; move Steve 2 64 2; jump Steve; look Steve", "the flight toggle was cancelled", "0,1.0,2.0", "allow flight: false");
        expect("jump Steve", "may not fly");
        // A move on the ground near spawn allows flight again.
        expect("move Steve 2 64 3; jump Steve", "the flight toggle was cancelled");
        expect("move Steve 100 64 100; jump Steve", "may not fly");
        expect("console gm 1 Steve; move Steve 0 64 0; jump Steve", "Steve flies");
    }
}
