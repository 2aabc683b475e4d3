package com.lemon.clock.host;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsSeekBar;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * A finger on the screen: it touches down and lifts through the root of the view's window (dispatchTouchEvent), so the
 * app's touch and click listeners run as on a phone; it drags lists and sliders, presses links in a text and touches
 * a custom view where it drew a text. Also what a phone shows of images and text clocks.
 */
final class HostTouch {

    private HostTouch() {
    }

    /** A text a view drew itself, at its centre (in the view's own coordinates). */
    static final class Drawn {
        final String text;
        final float x;
        final float y;

        Drawn(String text, float x, float y) {
            this.text = text;
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Touches the view's centre, or where another clickable view (not one around or inside it) covers that, the part of
     * it nearest the centre that shows, and returns null ({@code taken[0]}: whether any view took the touch). Where such
     * a view covers it all over, the finger cannot reach it: touches nothing and returns the view that covers it.
     */
    static View tap(View view, boolean[] taken) {
        float[] at = inWindow(view, view.getWidth() / 2f, view.getHeight() / 2f);
        View under = reach(view, at);
        if (!isOrAround(under, view) && !isOrAround(view, under)) {
            return under;
        }
        taken[0] = tap(view.getRootView(), at);
        return null;
    }

    /** The clickable view that covers this one all over where it is drawn now (nothing moves), or null. */
    static View coveredBy(View view) {
        float[] at = drawnAt(view, view.getWidth() / 2f, view.getHeight() / 2f);
        View under = reach(view, at);
        return isOrAround(under, view) || isOrAround(view, under) ? null : under;
    }

    /**
     * The clickable view a touch at {@code at} (in the window) reaches; where that is not the view (or one around
     * it), {@code at} moves to the part of the view nearest its centre that a touch reaches, if any.
     */
    private static View reach(View view, float[] at) {
        View root = view.getRootView();
        View under = clickableAt(root, at[0], at[1]);
        float[] parts = {0.5f, 0.3f, 0.7f, 0.1f, 0.9f};
        for (int i = 1; i < 25 && !isOrAround(under, view); i++) {
            float[] point = drawnAt(view, parts[i % 5] * view.getWidth(), parts[i / 5] * view.getHeight());
            float x = point[0];
            float y = point[1];
            View there = clickableAt(root, x, y);
            if (x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight() && isOrAround(there, view)) {
                at[0] = x;
                at[1] = y;
                under = there;
            }
        }
        return under;
    }

    /** {@code a} is null, {@code b} or a view around it. */
    private static boolean isOrAround(View a, View b) {
        for (View v = b; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == a) {
                return true;
            }
        }
        return a == null;
    }

    /** Touches the view at (x, y) of its own coordinates (scrolled into view first), then lifts the finger. */
    static boolean tap(View view, float x, float y) {
        return tap(view.getRootView(), inWindow(view, x, y));
    }

    private static boolean tap(View root, float[] at) {
        long down = SystemClock.uptimeMillis();
        boolean taken = send(root, down, down, MotionEvent.ACTION_DOWN, at[0], at[1]);
        send(root, down, down + 50, MotionEvent.ACTION_UP, at[0], at[1]);
        return taken;
    }

    /** The topmost clickable view under (x, y) of the view's own coordinates, or null. */
    private static View clickableAt(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) {
            return null;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = ((ViewGroup) view).getChildAt(i);
            // The point in the child's own coordinates: back through where and how the child is drawn.
            Matrix back = new Matrix();
            float[] point = {x, y};
            if (toParent(child).invert(back)) {
                back.mapPoints(point);
            }
            View found = clickableAt(child, point[0], point[1]);
            if (found != null) {
                return found;
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /** Where (x, y) of the view is in its window, after its scrolling parents brought that point on screen. */
    static float[] inWindow(View view, float x, float y) {
        boolean centre = x == view.getWidth() / 2f && y == view.getHeight() / 2f;
        view.requestRectangleOnScreen(centre ? new Rect(0, 0, view.getWidth(), view.getHeight())
                : new Rect((int) x - 1, (int) y - 1, (int) x + 1, (int) y + 1), true);
        shadowOf(Looper.getMainLooper()).idle();
        return drawnAt(view, x, y);
    }

    /**
     * Where (x, y) of the view is drawn in its window (the coordinates of the window's root, as a touch reaches it):
     * through each view's place, transform and its parent's scrolling.
     */
    static float[] drawnAt(View view, float x, float y) {
        float[] at = {x, y};
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            toParent(v).mapPoints(at);
        }
        return at;
    }

    /**
     * Maps the view's own coordinates to its parent's as a phone draws the view and maps a touch back into it: its
     * transform (rotation, scale and translation about its pivot), its place in the parent and the parent's scrolling
     * (a view inside another).
     */
    static Matrix toParent(View view) {
        Matrix matrix = new Matrix(view.getMatrix());
        View parent = (View) view.getParent();
        matrix.postTranslate(view.getLeft() - parent.getScrollX(), view.getTop() - parent.getScrollY());
        return matrix;
    }

    static boolean send(View root, long downTime, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        boolean taken = root.dispatchTouchEvent(event);
        event.recycle();
        return taken;
    }

    /** A finger drags over the view (3/4 of its shown height, slowly, and rests before it lifts: no fling). */
    static void drag(View view, int direction) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        float top = Math.max(at[1], 0);
        float bottom = Math.min(at[1] + view.getHeight(), root.getHeight());
        float x = at[0] + view.getWidth() / 2f;
        float from = direction > 0 ? bottom - (bottom - top) / 8 : top + (bottom - top) / 8;
        float to = direction > 0 ? top + (bottom - top) / 8 : bottom - (bottom - top) / 8;
        long down = SystemClock.uptimeMillis();
        send(root, down, down, MotionEvent.ACTION_DOWN, x, from);
        for (int i = 1; i <= 30; i++) {
            send(root, down, down + 10 * i, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 30);
        }
        send(root, down, down + 550, MotionEvent.ACTION_MOVE, x, to);
        send(root, down, down + 600, MotionEvent.ACTION_UP, x, to);
    }

    /** A finger takes the slider's thumb and drags it to the value's place, then lifts. */
    static void slide(AbsSeekBar bar, int value) {
        float range = Math.max(1, bar.getMax() - bar.getMin());
        float width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float from = bar.getPaddingLeft() + width * (bar.getProgress() - bar.getMin()) / range;
        float to = bar.getPaddingLeft() + width * (value - bar.getMin()) / range;
        float[] at = inWindow(bar, from, bar.getHeight() / 2f);
        View root = bar.getRootView();
        long down = SystemClock.uptimeMillis();
        send(root, down, down, MotionEvent.ACTION_DOWN, at[0], at[1]);
        for (int i = 1; i <= 20; i++) {
            float[] move = drawnAt(bar, from + (to - from) * i / 20, bar.getHeight() / 2f);
            send(root, down, down + 10 * i, MotionEvent.ACTION_MOVE, move[0], move[1]);
        }
        float[] end = drawnAt(bar, to, bar.getHeight() / 2f);
        send(root, down, down + 250, MotionEvent.ACTION_UP, end[0], end[1]);
    }

    /**
     * Presses the link (a ClickableSpan) on that part of the text as LinkMovementMethod does when the finger lifts there
     * (the host lays text out without real glyph widths, so the span is taken from the text, not from a point); false
     * when no link there takes taps.
     */
    static boolean tapLink(TextView view, String text) {
        CharSequence shown = view.getText();
        int start = shown.toString().indexOf(text);
        if (!(shown instanceof Spanned) || start < 0 || text.equals(shown.toString().trim())
                || !(view.getMovementMethod() instanceof LinkMovementMethod) || !view.isEnabled()) {
            return false;
        }
        ClickableSpan[] links = ((Spanned) shown).getSpans(start, start + text.length(), ClickableSpan.class);
        if (links.length == 0) {
            return false;
        }
        links[0].onClick(view);
        return true;
    }

    /** Touches where the view or a view inside it drew {@code text} (the n-th such place); false when none drew it. */
    static boolean tapDrawn(View view, String text, int n) {
        List<View> views = new ArrayList<>();
        List<Drawn> places = new ArrayList<>();
        collectDrawn(view, text, views, places);
        if (places.size() < n) {
            return false;
        }
        tap(views.get(n - 1), places.get(n - 1).x, places.get(n - 1).y);
        return true;
    }

    private static void collectDrawn(View view, String text, List<View> views, List<Drawn> places) {
        if (!view.isShown()) {
            return;
        }
        List<Drawn> drawn = new ArrayList<>();
        AppHostSession.drawnText(view, drawn);
        for (Drawn d : drawn) {
            if (d.text.equals(text)) {
                views.add(view);
                places.add(d);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectDrawn(((ViewGroup) view).getChildAt(i), text, views, places);
        }
    }

    /** In a notification's layout: the clickable view that a tap on that text reaches (its labelFor button first). */
    static View notificationTarget(View layout, String text) {
        View shown = textView(layout, text);
        View labelled = shown == null || shown.getLabelFor() == View.NO_ID ? null : layout.findViewById(shown.getLabelFor());
        View target = labelled != null && labelled.getVisibility() == View.VISIBLE ? labelled : shown;
        while (target != null && !target.hasOnClickListeners()) {
            target = target != layout && target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        return target;
    }

    private static View textView(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A list that makes only the rows that fit and can scroll further, for "nothing matches" (or null). */
    static View scrollableList(View view) {
        if (!view.isShown()) {
            return null;
        }
        if ((view instanceof androidx.recyclerview.widget.RecyclerView || view instanceof AbsListView)
                && (view.canScrollVertically(1) || view.canScrollVertically(-1)) && view.getId() != View.NO_ID) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = scrollableList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** What a slider or an image shows ("[slider] 10 of 0..100", "[image] main_day_ban_image"), or null. */
    static String shown(View view) {
        if (view instanceof AbsSeekBar) {
            AbsSeekBar bar = (AbsSeekBar) view;
            return "[slider] " + bar.getProgress() + " of " + bar.getMin() + ".." + bar.getMax();
        }
        if (!(view instanceof ImageView) || view.getId() == View.NO_ID || view.isClickable() || view.hasOnClickListeners()) {
            return null;
        }
        Drawable drawable = ((ImageView) view).getDrawable();
        int res = ReflectionHelpers.getField(view, "mResource");
        if (res == 0 && drawable != null) {
            res = shadowOf(drawable).getCreatedFromResId();
        }
        try {
            return drawable == null || res == 0 ? null : "[image] " + view.getResources().getResourceEntryName(res);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The time a text clock shows, in its format and time zone (its text, once it has ticked). */
    static CharSequence clockText(TextClock clock) {
        CharSequence format = ReflectionHelpers.getField(clock, "mFormat");
        Calendar time = ReflectionHelpers.getField(clock, "mTime");
        if (clock.getText().length() > 0 || format == null || time == null) {
            return clock.getText();
        }
        Calendar now = (Calendar) time.clone();
        now.setTimeInMillis(org.robolectric.shadows.ShadowSystem.currentTimeMillis());
        return DateFormat.format(format, now);
    }
}
