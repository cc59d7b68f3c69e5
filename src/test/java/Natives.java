import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.junit.jupiter.api.Assumptions;
import org.lwjgl.Sys;

/**
 * Unpacks LWJGL 2's native libraries from the natives jar on the class path; tests that need GL
 * or OpenAL are skipped where none fits the machine (LWJGL 2 ships x86 and x86_64 only; other machines
 * take Debian's build on java.library.path).
 */
final class Natives {
    private static Boolean loaded;

    static synchronized boolean load() {
        if (loaded == null) {
            try {
                Path dir = Files.createTempDirectory("lwjgl");
                boolean unpacked = false;
                boolean x86 = System.getProperty("os.arch").matches("amd64|x86_64|x86|i.86");
                for (String name : new String[]{"liblwjgl64.so", "liblwjgl.so", "libopenal64.so", "libopenal.so"}) {
                    try (InputStream in = Natives.class.getClassLoader().getResourceAsStream(name)) {
                        if (in != null && x86) {
                            Files.copy(in, dir.resolve(name), StandardCopyOption.REPLACE_EXISTING);
                            unpacked = true;
                        }
                    }
                }
                // elsewhere the system's LWJGL 2 library on java.library.path (Debian's liblwjgl-java-jni)
                if (unpacked) {
                    System.setProperty("org.lwjgl.librarypath", dir.toString());
                }
                Sys.getVersion();
                loaded = Sys.getTimerResolution() > 0;
            } catch (Throwable e) {
                loaded = false;
            }
        }
        return loaded;
    }

    static void assume() {
        Assumptions.assumeTrue(load(), "no LWJGL 2 native library for " + System.getProperty("os.arch"));
    }
}
