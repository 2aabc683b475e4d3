// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat, not served by any registry): only the members this app calls.
// Adds, updates and removes overlay windows through WindowManager, keyed by tag.
package com.lzf.easyfloat;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.LinkedHashMap;
import java.util.Map;

public class EasyFloat {

    private static final String DEFAULT_TAG = "default";
    private static final Map<String, FloatWindow> WINDOWS = new LinkedHashMap<>();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static boolean isShow(String tag) {
        return WINDOWS.containsKey(tagOf(tag));
    }

    /** Removes the window with this tag, if one is shown. */
    public static void dismiss(String tag) {
        FloatWindow window = WINDOWS.remove(tagOf(tag));
        if (window != null) {
            window.remove();
        }
    }

    /**
     * The activity argument is ignored here, so any window under the tag is removed; the EasyFloat
     * library removes the float attached to that activity.
     */
    public static void dismiss(Activity activity, String tag) {
        dismiss(tag);
    }

    public static void dismissAppFloat(String tag) {
        dismiss(tag);
    }

    private static String tagOf(String tag) {
        return tag == null ? DEFAULT_TAG : tag;
    }

    public static final class Builder {
        private final Context context;
        /**
         * The show pattern is stored and passed to FloatWindow but never changes how the window is
         * added; in the EasyFloat library, CURRENT_ACTIVITY places the float inside the activity's
         * own content view instead of a WindowManager window.
         */
        private ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
        private int gravity = Gravity.START | Gravity.TOP;
        private int offsetX;
        private int offsetY;
        private String tag;
        private boolean dragEnable = true;
        private int layoutId;
        private OnInvokeView invokeView;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            this.showPattern = showPattern;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public Builder setLayout(int layoutId) {
            return setLayout(layoutId, null);
        }

        /** Adds the window; a window already shown under the same tag is replaced. */
        public void show() {
            String key = tagOf(tag);
            dismiss(key);
            FrameLayout root = new FrameLayout(context);
            LayoutInflater.from(context).inflate(layoutId, root, true);
            if (invokeView != null) {
                invokeView.invoke(root);
            }
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.type = windowType(context);
            params.format = PixelFormat.RGBA_8888;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            int g = gravity;
            if ((g & Gravity.HORIZONTAL_GRAVITY_MASK) == 0) g |= Gravity.START;
            if ((g & Gravity.VERTICAL_GRAVITY_MASK) == 0) g |= Gravity.TOP;
            params.gravity = g;
            params.x = offsetX;
            params.y = offsetY;
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            FloatWindow window = new FloatWindow(windowManager, root, params, showPattern);
            if (dragEnable) {
                window.enableDrag();
            }
            // This stub adds the window without checking or requesting the overlay permission,
            // while the EasyFloat library asks for it before showing a system-level float.
            windowManager.addView(root, params);
            WINDOWS.put(key, window);
        }
    }

    @SuppressWarnings("deprecation")
    private static int windowType(Context context) {
        if (context instanceof AccessibilityService) {
            return WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        }
        if (context instanceof Activity) {
            return WindowManager.LayoutParams.TYPE_APPLICATION;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
    }

    private static final class FloatWindow {
        final WindowManager windowManager;
        final View root;
        final WindowManager.LayoutParams params;
        final ShowPattern showPattern;

        FloatWindow(WindowManager windowManager, View root, WindowManager.LayoutParams params, ShowPattern showPattern) {
            this.windowManager = windowManager;
            this.root = root;
            this.params = params;
            this.showPattern = showPattern;
        }

        void enableDrag() {
            root.setOnTouchListener(new View.OnTouchListener() {
                private float lastX;
                private float lastY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                            return true;
                        case MotionEvent.ACTION_MOVE:
                            params.x += (int) (event.getRawX() - lastX);
                            params.y += (int) (event.getRawY() - lastY);
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                            windowManager.updateViewLayout(root, params);
                            return true;
                        default:
                            return false;
                    }
                }
            });
        }

        void remove() {
            try {
                windowManager.removeView(root);
            } catch (IllegalArgumentException ignored) {
                // already detached
            }
        }
    }
}
