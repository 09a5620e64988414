package com.brilalio.erp.purchase;

import android.app.Activity;
import android.content.Intent;
import com.brilalio.erp.ErpTestBase;
import org.junit.Test;
import org.robolectric.Robolectric;
import java.time.Duration;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;

public class ScratchTest extends ErpTestBase {
    @Test
    public void scan() throws Exception {
        String[] screens = System.getProperty("screens").split(",");
        for (String s : screens) {
            server.reset();
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(s);
                Activity a = Robolectric.buildActivity(type, new Intent()).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                System.out.println("== " + s + " shows: " + texts(a.getWindow().getDecorView()));
            } catch (Throwable t) {
                System.out.println("== " + s + " FAILED: " + t);
                StackTraceElement[] st = t.getStackTrace();
                for (int i = 0; i < Math.min(8, st.length); i++) System.out.println("   at " + st[i]);
                Throwable c = t.getCause(); while (c != null) { System.out.println("  cause " + c); st = c.getStackTrace(); for (int i = 0; i < Math.min(8, st.length); i++) System.out.println("   at " + st[i]); c = c.getCause(); }
            }
            System.out.println("== requests: " + server.requests());
        }
    }
}
