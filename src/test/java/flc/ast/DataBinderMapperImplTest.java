package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Every binding layout (a root tagged "layout/<name>_0") inflates through DataBindingUtil into its
 * binding with each view field filled by a view of the field's type.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void everyBindingLayoutFillsAllViewFields() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            String tag = rootTag(context, id);
            // the image-editor library's layouts have their own binding, outside this mapper
            if (tag == null || layout.getName().contains("edit") || layout.getName().startsWith("item_ie_")) continue;
            assertEquals("layout/" + layout.getName() + "_0", tag);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertNotNull(layout.getName(), binding);
            for (Field field : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(layout.getName() + "." + field.getName(), field.get(binding));
                }
            }
            bound++;
        }
        assertEquals(38, bound);
    }

    private static String rootTag(Context context, int layoutId) throws Exception {
        try (XmlResourceParser parser = context.getResources().getLayout(layoutId)) {
            while (parser.next() != XmlPullParser.START_TAG) {
                if (parser.getEventType() == XmlPullParser.END_DOCUMENT) return null;
            }
            return parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tag");
        }
    }
}
