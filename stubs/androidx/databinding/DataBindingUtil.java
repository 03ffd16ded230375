// Stand-in for androidx.databinding.DataBindingUtil (the data-binding runtime is not served here).
// It inflates a layout and asks the app's mapper, <package>.DataBinderMapperImpl, for its binding.
// A layout's root carries the tag "layout/<name>_0", as the real compiler writes it, so that
// bind(View) can find the layout of a view that was inflated elsewhere (list items).
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

public class DataBindingUtil {

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root, layoutId);
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            throw new IllegalArgumentException("View is not a binding layout root");
        }
        String name = ((String) tag).substring("layout/".length(), ((String) tag).lastIndexOf('_'));
        Context context = root.getContext();
        int layoutId = context.getResources().getIdentifier(name, "layout", context.getPackageName());
        return bind(root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        // Only bindings made by this stub are found, from its own map; the real class reads the
        // binding kept on the view itself.
        return (T) BINDINGS.get(view);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        try {
            // The mapper is found by reflection in the app's package, whereas the real
            // DataBindingUtil uses the generated androidx.databinding.DataBinderMapperImpl.
            Class<?> mapper = Class.forName(root.getContext().getPackageName() + ".DataBinderMapperImpl");
            Method method = mapper.getMethod("getDataBinder", DataBindingComponent.class, View.class, int.class);
            T binding = (T) method.invoke(mapper.getDeclaredConstructor().newInstance(), null, root, layoutId);
            BINDINGS.put(root, binding);
            return binding;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for layout " + layoutId, e);
        }
    }

    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
}
