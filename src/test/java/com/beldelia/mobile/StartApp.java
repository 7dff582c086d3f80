/*
 * Takes the key record from stubs/sample-data.txt, serves that file and launches the app with the
 * key saved. It then prints the Home status and each row of the company list. print tells rows
 * apart by view: a company line by its id, a bare TextView as an indented line, and a non-empty
 * group as a row of tiles.
 */
package com.beldelia.mobile;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Starts the app in its host here, Robolectric, against stubs/ApiServer.java on stubs/sample-data.txt,
// and prints what the Home screen shows. Run: mvn -q test -Dtest=StartApp
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Path data = Path.of("stubs/sample-data.txt");
        // The record reads key|<key>, so substring(4) drops the "key|" prefix; get() throws when
        // the file has no key line, so the run ends before any server starts.
        String key = Files.readAllLines(data).stream().filter(l -> l.startsWith("key|")).findFirst().get().substring(4);
        try (ApiStub server = new ApiStub(data)) {
            MainActivity activity = ApiStub.launch(key);
            TextView status = activity.findViewById(R.id.txtHomeStatus);
            // Waits for the first answer to fill the status line; waitUntil idles the main looper
            // between checks so that posted UI updates can run.
            ApiStub.waitUntil(() -> status.getText().length() > 0);
            System.out.println("Home: " + status.getText());
            LinearLayout list = activity.findViewById(R.id.home_linear_layout);
            for (int i = 0; i < list.getChildCount(); i++)
                print(list.getChildAt(i));
        }
    }

    static void print(View view) {
        if (view.getId() == R.id.companyline) {
            System.out.println(ApiStub.text(view, R.id.company_line_company_name)
                    + "    last activity " + ApiStub.text(view, R.id.company_line_last_activity_time));
        } else if (view instanceof TextView) {
            System.out.println("    " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            StringBuilder tiles = new StringBuilder("   ");
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView tile = (TextView) ((ViewGroup) view).getChildAt(i);
                // 0xff9fff9c is opaque Color.rgb(159, 255, 156), the colour HomeFragmentTest
                // expects on a healthy system's tile; any other background is printed as failing.
                int color = ((ColorDrawable) tile.getBackground()).getColor();
                tiles.append(" [").append(tile.getText()).append(color == 0xff9fff9c ? " healthy]" : " failing]");
            }
            System.out.println(tiles);
        }
    }
}
