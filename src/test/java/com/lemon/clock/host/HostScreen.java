package com.lemon.clock.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The screen as a user meets it: each shown view's size and place, and the faults a user runs into on the windows a
 * finger reaches: a control or text that is 0 px, off the screen (or cut away by its parent), covered all over by
 * another clickable view, or drawn in the colour behind it. With -Dhost.shots=&lt;dir&gt; the host writes, after each
 * screen, a picture of it (NN.png; real pixels with -Drobolectric.graphicsMode=NATIVE) and that list (NN.txt).
 */
final class HostScreen {
    private HostScreen() {
    }

    /** The faults on these windows, one line each ("#id "text": why"). */
    static List<String> faults(List<View> roots) {
        List<String> found = new ArrayList<>();
        for (View root : roots) {
            visit(root, root, texts(root), 0, null, found);
        }
        return found;
    }

    /** Another of the window's texts drawn over more than a quarter of this text, or null. */
    private static View textOver(View view, View root, List<View> texts) {
        RectF mine = words(view, root);
        for (View other : texts) {
            if (other == view) {
                continue;
            }
            RectF r = words(other, root);
            if (!drawn(other, root, true).isEmpty() && r.intersect(mine) && r.width() * r.height() * 4 > mine.width() * mine.height()) {
                return other;
            }
        }
        return null;
    }

    /** Where a text's words are drawn in its window (not the rest of its bounds). */
    private static RectF words(View view, View root) {
        RectF r = drawn(view, root, false);
        android.text.Layout layout = ((TextView) view).getLayout();
        if (layout == null || view.getRotation() != 0) {
            return r;
        }
        TextView text = (TextView) view;
        float left = Float.MAX_VALUE;
        float right = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            left = Math.min(left, layout.getLineLeft(i));
            right = Math.max(right, layout.getLineRight(i));
        }
        float x = r.left + text.getTotalPaddingLeft() - text.getScrollX();
        float y = r.top + text.getTotalPaddingTop() - text.getScrollY();
        return new RectF(x + left, y, x + right, y + Math.min(layout.getHeight(), text.getHeight() - text.getTotalPaddingTop()));
    }

    /** The shown texts with words in the window, each with room. */
    private static List<View> texts(View root) {
        List<View> found = new ArrayList<>();
        addTexts(root, found);
        return found;
    }

    private static void addTexts(View view, List<View> found) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        if (hasWords(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addTexts(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static boolean hasWords(View view) {
        return view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0;
    }

    /** Writes the picture and each shown view's size and place (with its faults) of these windows, bottom first. */
    static void save(List<View> roots, File png, File txt) throws IOException {
        android.util.DisplayMetrics dm = roots.isEmpty() ? null : roots.get(0).getResources().getDisplayMetrics();
        if (dm == null) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        try (PrintWriter lines = new PrintWriter(txt, StandardCharsets.UTF_8)) {
            lines.println("screen " + dm.widthPixels + "x" + dm.heightPixels + " px, density " + dm.density);
            for (View root : roots) {
                int[] at = windowAt(root);
                if (root.getLayoutParams() instanceof WindowManager.LayoutParams
                        && (((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (255 * ((WindowManager.LayoutParams) root.getLayoutParams()).dimAmount), 0, 0, 0));
                }
                canvas.save();
                canvas.translate(at[0], at[1]);
                root.draw(canvas);
                canvas.restore();
                lines.println("-- window at " + at[0] + "," + at[1] + " --");
                List<String> all = new ArrayList<>();
                visit(root, root, texts(root), 0, all, new ArrayList<>());
                all.forEach(lines::println);
            }
        }
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /**
     * Where a phone puts the window on the screen: by its gravity and offsets (a dialog centred, a sheet at the bottom,
     * a popup where it drops); the host itself lays every window out from the top left corner.
     */
    private static int[] windowAt(View root) {
        if (!(root.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return new int[2];
        }
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
        android.util.DisplayMetrics dm = root.getResources().getDisplayMetrics();
        android.graphics.Rect placed = new android.graphics.Rect();
        android.view.Gravity.apply(lp.gravity == 0 ? android.view.Gravity.TOP | android.view.Gravity.START : lp.gravity,
                root.getWidth(), root.getHeight(), new android.graphics.Rect(0, 0, dm.widthPixels, dm.heightPixels),
                lp.x, lp.y, placed, root.getLayoutDirection());
        return new int[]{placed.left, placed.top};
    }

    private static void visit(View view, View root, List<View> texts, int depth, List<String> all, List<String> faults) {
        if (!view.isShown()) {
            return;
        }
        String why = fault(view, root, texts);
        if (why != null && isControl(view)) {
            faults.add(name(view) + ": " + why);
        }
        if (all != null) {
            RectF r = drawn(view, root, false);
            all.add("  ".repeat(depth) + view.getClass().getSimpleName() + " " + name(view)
                    + String.format(" [%.0f,%.0f %dx%d]", r.left, r.top, view.getWidth(), view.getHeight())
                    + (why != null ? "  <-- " + why : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visit(group.getChildAt(i), root, texts, depth + 1, all, faults);
            }
        }
    }

    /** A view the user acts on or reads: clickable, or a text that shows words. */
    private static boolean isControl(View view) {
        return view.isClickable() || view.hasOnClickListeners() || hasWords(view);
    }

    private static String fault(View view, View root, List<View> texts) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return "0 px (" + view.getWidth() + "x" + view.getHeight() + ")";
        }
        RectF r = drawn(view, root, true);
        if (r.isEmpty()) {
            return "off the screen or cut away by its parent";
        }
        int[] at = windowAt(root);
        android.util.DisplayMetrics dm = view.getResources().getDisplayMetrics();
        if (at[0] + r.left >= dm.widthPixels || at[1] + r.top >= dm.heightPixels && !inScrolling(view)) {
            return "off the screen";
        }
        if ((view.isClickable() || view.hasOnClickListeners()) && !inScrolling(view)) {
            View above = HostTouch.coveredBy(view);
            if (above != null) {
                return "covered by " + name(above);
            }
        }
        if (hasWords(view)) {
            View over = textOver(view, root, texts);
            if (over != null) {
                return "lies on " + name(over);
            }
            Integer behind = background(view);
            int color = ((TextView) view).getCurrentTextColor();
            if (behind != null && Color.alpha(color) > 0 && (color | 0xff000000) == (behind | 0xff000000)) {
                return "text in the colour of its background";
            }
        }
        return null;
    }

    /**
     * Where the view is drawn in its window; with {@code clip}, cut to each parent's bounds (not along a direction in
     * which the parent scrolls or pages: what lies beyond is reached by scrolling; not where it lets its children draw
     * outside it).
     */
    private static RectF drawn(View view, View root, boolean clip) {
        RectF r = new RectF(0, 0, view.getWidth(), view.getHeight());
        for (View child = view; child != root && child.getParent() instanceof View; child = (View) child.getParent()) {
            View parent = (View) child.getParent();
            HostTouch.toParent(child).mapRect(r);
            boolean clips = !(parent instanceof ViewGroup) || ((ViewGroup) parent).getClipChildren();
            if (clip && scrolls(parent, true)) {
                // Scrolled or paged into view when needed.
                r.left = 0;
                r.right = parent.getWidth();
            } else if (clip && clips) {
                r.left = Math.max(r.left, 0);
                r.right = Math.min(r.right, parent.getWidth());
            }
            if (clip && scrolls(parent, false)) {
                r.top = 0;
                r.bottom = parent.getHeight();
            } else if (clip && clips) {
                r.top = Math.max(r.top, 0);
                r.bottom = Math.min(r.bottom, parent.getHeight());
            }
            if (clip && (r.right <= r.left || r.bottom <= r.top)) {
                return new RectF();
            }
        }
        return r;
    }

    /** The view scrolls or pages that way (a list, a scroll view, a pager). */
    private static boolean scrolls(View view, boolean horizontally) {
        String name = view.getClass().getName();
        if (horizontally) {
            return view.canScrollHorizontally(1) || view.canScrollHorizontally(-1) || name.contains("ViewPager")
                    || view instanceof android.widget.HorizontalScrollView;
        }
        return view.canScrollVertically(1) || view.canScrollVertically(-1) || view instanceof android.widget.ScrollView
                || view instanceof android.widget.AbsListView || name.endsWith("RecyclerView") || name.endsWith("NestedScrollView");
    }

    private static boolean inScrolling(View view) {
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (scrolls((View) v.getParent(), false)) {
                return true;
            }
        }
        return false;
    }

    /** The colour of the nearest plain-colour background behind the view (its own first), or null when none is known. */
    private static Integer background(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Drawable d = v.getBackground();
            if (d instanceof ColorDrawable && Color.alpha(((ColorDrawable) d).getColor()) == 255) {
                return ((ColorDrawable) d).getColor();
            }
            if (d != null) {
                return null;
            }
        }
        return null;
    }

    private static String name(View view) {
        String id = AppHostSession.idName(view);
        String text = view instanceof TextView ? ((TextView) view).getText().toString().replaceAll("\\s+", " ").trim() : "";
        if (text.length() > 30) {
            text = text.substring(0, 27) + "...";
        }
        return (id != null ? "#" + id : view.getClass().getSimpleName()) + (text.isEmpty() ? "" : " \"" + text + "\"");
    }
}
