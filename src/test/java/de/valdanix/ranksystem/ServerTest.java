package de.valdanix.ranksystem;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import standin.StandInServer;

/**
 * Starts the stand-in server in a fresh plugins folder with the plug-in loaded from its plugin.yml.
 */
abstract class ServerTest {

    static final File FOLDER = new File("plugins/Ranksystem and Admincommands");

    StandInServer server;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;

    @BeforeEach
    void start() throws IOException {
        if (FOLDER.exists()) {
            try (Stream<Path> files = Files.walk(FOLDER.toPath())) {
                files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        server = new StandInServer();
        server.load(getClass().getClassLoader());
        server.enablePlugins();
    }

    @AfterEach
    void stop() {
        server.run("stop");
        System.setOut(stdout);
    }

    /** Runs the console lines; returns what was printed since the last call. */
    String run(String... lines) {
        for (String line : lines) {
            server.run(line);
        }
        String printed = out.toString(StandardCharsets.UTF_8);
        out.reset();
        return printed;
    }

    /** Runs the lines, split at "; ", and asserts that what they print holds each expected text. */
    String expect(String lines, String... expected) {
        String printed = run(lines.split("; "));
        for (String text : expected) {
            assertTrue(printed.contains(text), () -> text + " not in:\n" + printed);
        }
        return printed;
    }
}
