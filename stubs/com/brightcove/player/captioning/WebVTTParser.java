// Stand-in for the Brightcove Player SDK (not served by any registry): reads a WebVTT stream into its timed cues.
package com.brightcove.player.captioning;

import com.brightcove.player.model.WebVTTDocument;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class WebVTTParser {
    private WebVTTParser() {
    }

    public static WebVTTDocument parse(InputStream inputStream, String charsetName) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charsetName));
        List<BrightcoveClosedCaption> captions = new ArrayList<>();
        String line;
        while ((line = reader.readLine()) != null) {
            int arrow = line.indexOf("-->");
            if (arrow < 0) {
                continue;
            }
            long begin = parseTime(line.substring(0, arrow).trim());
            String rest = line.substring(arrow + 3).trim();
            int space = rest.indexOf(' ');
            long end = parseTime(space < 0 ? rest : rest.substring(0, space));
            StringBuilder text = new StringBuilder();
            while ((line = reader.readLine()) != null && !line.trim().isEmpty()) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(line.trim());
            }
            captions.add(new BrightcoveClosedCaption(begin, end, text.toString()));
            if (line == null) {
                break;
            }
        }
        return new WebVTTDocument(captions);
    }

    // hh:mm:ss.ttt or mm:ss.ttt, in milliseconds
    private static long parseTime(String time) {
        String[] parts = time.split(":");
        long millis = 0;
        for (int i = 0; i < parts.length - 1; i++) {
            millis = millis * 60 + Long.parseLong(parts[i].trim());
        }
        String last = parts[parts.length - 1].trim();
        int dot = last.indexOf('.');
        long seconds = Long.parseLong(dot < 0 ? last : last.substring(0, dot));
        long fraction = dot < 0 ? 0 : Long.parseLong((last.substring(dot + 1) + "000").substring(0, 3));
        return (millis * 60 + seconds) * 1000 + fraction;
    }
}
