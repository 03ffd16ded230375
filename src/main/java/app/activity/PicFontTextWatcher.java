package app.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies the typed text into the text sticker after each edit.
 */
public final class PicFontTextWatcher implements TextWatcher
{
    public final PicFontActivity activity;

    public PicFontTextWatcher(PicFontActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    /**
     * Only this hook acts, so the sticker always gets the final text of a change.
     */
    @Override
    public void afterTextChanged(Editable text)
    {
        String res = text.toString();
        activity.mDataBinding.textStickerView.setText(res);
    }
};
