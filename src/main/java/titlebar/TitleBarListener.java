package titlebar;

import android.view.View;

/**
 * Clicks on a title bar: the left button, the title and the right button.
 */
public interface TitleBarListener {

    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
