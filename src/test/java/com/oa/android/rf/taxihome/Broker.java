/*
 * Makes sure an MQTT broker listens on the local port 1883 for the tests. If nothing answers
 * there, it writes a password file and config under target/mqtt, launches mosquitto with its
 * output logged there, and polls the port until it accepts connections. The static process field,
 * read under synchronization, means repeated calls start the broker only once per JVM.
 */
package com.oa.android.rf.taxihome;

import java.io.File;
import java.net.Socket;
import java.nio.file.Files;

/**
 * Starts Debian's mosquitto on 127.0.0.1:1883 (user and password "taxihome", as in net.Constant)
 * unless something listens there already, and stops it when the JVM exits.
 */
public final class Broker {
    private static Process process;

    public static synchronized void start() throws Exception {
        if (process != null || listening()) {
            return;
        }
        File dir = new File("target/mqtt").getAbsoluteFile(), passwd = new File(dir, "passwd"), conf = new File(dir, "mosquitto.conf");
        dir.mkdirs();
        // Creates the password file anew each time (-c) in batch mode (-b); a nonzero exit aborts
        // the start.
        if (new ProcessBuilder("mosquitto_passwd", "-b", "-c", passwd.getPath(), "taxihome", "taxihome").inheritIO().start().waitFor() != 0) {
            throw new IllegalStateException("mosquitto_passwd failed");
        }
        Files.write(conf.toPath(), ("listener 1883 127.0.0.1\nallow_anonymous false\npassword_file " + passwd + "\nuser root\n").getBytes());
        process = new ProcessBuilder("mosquitto", "-c", conf.getPath()).redirectErrorStream(true)
                .redirectOutput(new File(dir, "mosquitto.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        // Polls every 100 ms and gives up after 100 failed tries, about ten seconds.
        for (int i = 0; !listening(); i++) {
            if (i == 100) {
                throw new IllegalStateException("mosquitto did not start; see " + dir + "/mosquitto.log");
            }
            Thread.sleep(100);
        }
    }

    private static boolean listening() {
        try (Socket ignored = new Socket("127.0.0.1", 1883)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
