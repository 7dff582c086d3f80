package com.beldelia.mobile.mc;

import com.beldelia.mobile.MainActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class SRLogger {

    // appends the log's line to Data.logFile in the app's files dir, where LogsFragment reads it
    public synchronized void add(SRLog log) {
        if (MainActivity.activity == null)
            return;
        File file = new File(MainActivity.activity.getFilesDir(), Data.logFile);
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(log.line + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
