/*
 * Runs three main methods with no arguments and checks what they print: run points System.out at a
 * UTF-8 buffer, calls the main, restores the old stream in a finally block even if the main
 * throws, and returns the captured text for the assertions.
 */
package com.belmedor.tmbus.service;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/** The classes with a main (charge/urls/Test, tmbus/service/Test, tmbus/utils/TestMain) run and print their results. */
public class MainsTest {

    private static String run(ThrowingMain main) throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            main.run(new String[0]);
        } finally {
            System.setOut(old);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    interface ThrowingMain {
        void run(String[] args) throws Exception;
    }

    @org.junit.Test
    public void mainsRun() throws Exception {
        // 122 m: 0.12 km, rounded up to 1
        assertTrue(run(com.belmedor.charge.urls.Test::main).endsWith("==0.12\n1\n"));
        assertTrue(run(com.belmedor.tmbus.service.Test::main).contains("剩余==840000"));
        // matches must cover the whole output, so only trailing whitespace may follow the second
        // date.
        assertTrue(run(com.belmedor.tmbus.utils.TestMain::main).matches("2023年\\d\\d月\\d\\d日——2023年\\d\\d月\\d\\d日\\s*"));
    }
}
