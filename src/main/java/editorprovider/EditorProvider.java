package editorprovider;

import videoedit.VideoEditor;

/**
 * Hands out the app's one video editor.
 */
public final class EditorProvider {

    public static VideoEditor editor = new VideoEditor();

    private EditorProvider() {
    }
}
