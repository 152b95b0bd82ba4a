/*
 * Static helpers for user messages; showToast builds a Toast with LENGTH_LONG for the given
 * context and shows it at once.
 */
package app.converter;

import android.content.Context;
import android.widget.Toast;

public class MessageUtils {

    public static void logError(String tag, Exception exception){
    }

    public static void showToast(Context context, String message){
        Toast t = Toast.makeText(context,message,Toast.LENGTH_LONG);
        t.show();
    }
}
