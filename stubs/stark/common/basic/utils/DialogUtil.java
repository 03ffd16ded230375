// Stand-in for the maker's DialogUtil (not served): a confirm dialog whose OK calls the listener.
package stark.common.basic.utils;

import android.app.AlertDialog;
import android.content.Context;

public class DialogUtil {

    /** What a confirm dialog calls when the user presses OK. */
    public interface IConfirmListener {
        void onConfirm();
    }

    /** A dialog with title, message, Cancel and OK; OK calls listener.onConfirm(). Call show(). */
    public static AlertDialog asConfirm(Context context, String title, String msg, IConfirmListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .create();
    }
}
