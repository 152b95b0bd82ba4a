// Stand-in for the support library's activity base, which no registry here serves: a plain Activity.
package w2;

import android.app.Activity;

public class a_2 extends Activity {
}
