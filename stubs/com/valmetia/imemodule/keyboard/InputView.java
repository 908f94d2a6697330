/*
 * Stand-in for the keyboard module's input view (outside module, not served): a RelativeLayout
 * holding the candidate/tab bar on top, the panel area below it (a plain nine-key or 26-key
 * keyboard unless a panel is shown), the newbie-guide container and toasts. The app's overlays
 * add themselves to it with RelativeLayout params.
 */
package com.valmetia.imemodule.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.inputmethodservice.InputMethodService;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torlario.gqsla.utils.InputUtil;
import com.valmetia.imemodule.singleton.EnvironmentSingleton;

public class InputView extends RelativeLayout {
    private static final String[][] TWENTY_SIX = {{"q", "w", "e", "r", "t", "y", "u", "i", "o", "p"},
            {"a", "s", "d", "f", "g", "h", "j", "k", "l"}, {"z", "x", "c", "v", "b", "n", "m"}};
    private static final String[][] NINE = {{"@#", "ABC", "DEF"}, {"GHI", "JKL", "MNO"},
            {"PQRS", "TUV", "WXYZ"}};

    private final InputMethodService service;
    private final FrameLayout candidates;
    private final FrameLayout panel;
    private final FrameLayout flGuideContainer;

    public InputView(Context context, InputMethodService service) {
        super(context);
        this.service = service;
        EnvironmentSingleton env = EnvironmentSingleton.instance;
        setBackgroundColor(Color.parseColor("#FFF2F3F5"));
        candidates = new FrameLayout(context);
        candidates.setId(View.generateViewId());
        addView(candidates, new LayoutParams(LayoutParams.MATCH_PARENT, env.heightForCandidates));
        panel = new FrameLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, env.skbHeight);
        lp.addRule(BELOW, candidates.getId());
        lp.bottomMargin = env.systemNavbarWindowsBottom;
        addView(panel, lp);
        flGuideContainer = new FrameLayout(context);
        flGuideContainer.setVisibility(GONE);
        addView(flGuideContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showPanel(null);
    }

    /** Keeps the keyboard's height, whatever the panels laid over it ask for. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        EnvironmentSingleton env = EnvironmentSingleton.instance;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                env.heightForCandidates + env.skbHeight + env.systemNavbarWindowsBottom, MeasureSpec.EXACTLY));
    }

    public FrameLayout getFlGuideContainer() {
        return flGuideContainer;
    }

    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /** Puts the app's candidate/tab bar on top of the keyboard. */
    public void setCandidateBar(View bar) {
        candidates.removeAllViews();
        candidates.addView(bar, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows a panel in the key area, or the plain keyboard (in the current layout) for null. */
    public void showPanel(View view) {
        panel.removeAllViews();
        panel.addView(view != null ? view : keyboard(),
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private View keyboard() {
        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        for (String[] row : KeyboardManager.getInstance().isNineKey() ? NINE : TWENTY_SIX) {
            LinearLayout line = row(rows);
            for (String key : row) {
                String text = key.substring(0, 1).toLowerCase();
                key(line, key, v -> service.getCurrentInputConnection().commitText(text, 1));
            }
        }
        LinearLayout last = row(rows);
        key(last, "⌫", v -> InputUtil.INSTANCE.delete(service.getCurrentInputConnection()));
        key(last, "空格", v -> service.getCurrentInputConnection().commitText(" ", 1));
        key(last, "⏎", v -> {
            EditorInfo info = service.getCurrentInputEditorInfo();
            int action = info.imeOptions & EditorInfo.IME_MASK_ACTION;
            if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0 || action == EditorInfo.IME_ACTION_NONE
                    || action == EditorInfo.IME_ACTION_UNSPECIFIED) {
                service.getCurrentInputConnection().commitText("\n", 1);
            } else {
                service.getCurrentInputConnection().performEditorAction(action);
            }
        });
        return rows;
    }

    private LinearLayout row(LinearLayout rows) {
        LinearLayout line = new LinearLayout(getContext());
        rows.addView(line, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        return line;
    }

    private void key(LinearLayout line, String label, View.OnClickListener click) {
        TextView key = new TextView(getContext());
        key.setText(label);
        key.setGravity(Gravity.CENTER);
        key.setTextColor(Color.BLACK);
        key.setBackgroundColor(Color.WHITE);
        key.setOnClickListener(click);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        lp.setMargins(3, 3, 3, 3);
        line.addView(key, lp);
    }
}
