/*
 * Binds the views of a DeviceFragment layout to the fragment's fields and wires their clicks, then
 * undoes all of it in unbind. The constructor looks up each view by id inside source, casts it to
 * the field's type and assigns it onto target; clickable views are also kept in the private View
 * fields so unbind can detach their listeners. There are three click routes: tv_title calls
 * showDeviceList, tv_add calls addDevice, and every other clickable view calls onViewClicked with
 * itself, so that method must tell them apart by id. The constructor must run before unbind, and
 * unbind may run only once.
 */
package com.torrirel.motherlanguage.ui.device.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;

public class DeviceFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    private DeviceFragment target;

    /**
     * Clickable views are kept apart from target's fields so their listeners can still be removed
     * in unbind after target's fields are nulled; tv_add is held only here, and target gets no
     * field for it.
     */
    private View llSpeed1View;
    private View llSpeed2View;
    private View llSpeed3View;
    private View llSpeed4View;
    private View rlJiange1View;
    private View rlJiange2View;
    private View rlJiange3View;
    private View switchAutoView;
    private View tvInLanguageView;
    private View tvOutLanguageView;
    private View switchVoiceView;
    private View rlXiping1View;
    private View rlXiping2View;
    private View rlXiping3View;
    private View rlXiping4View;
    private View rlHuanjing1View;
    private View rlHuanjing2View;
    private View rlHuanjing3View;
    private View rlManView;
    private View rlWomanView;
    private View tvTitleView;
    private View tvAddView;

    /**
     * source must be a root that holds all of the listed ids; each lookup throws if its id is
     * missing or the view has the wrong class, so a layout change that drops or retypes one of
     * these views fails here and not at a later use.
     */
    public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
        this.target = target;

        // Reused holder for each clickable view between lookup, cast and listener setup.
        View view;
        // The description string is only used in the exception message if the lookup fails.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'showDeviceList'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        tvTitleView = view;
        // Debounced: a click that arrives before the listener re-enables itself is dropped, so a
        // quick double tap calls showDeviceList once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showDeviceList();
            }
        });
        // tvVoice and sbSpeed get no listener, so they have no View field here, and unbind only
        // nulls them on the fragment.
        target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tvVoice'", TextView.class);
        target.sbSpeed = Utils.findRequiredViewAsType(source, R.id.sb_speed, "field 'sbSpeed'", SeekBar.class);
        // The four speed rows share one handler; onViewClicked receives the clicked view p0 and
        // must branch on its id, for example R.id.ll_speed_3 for the third row.
        view = Utils.findRequiredView(source, R.id.ll_speed_1, "field 'llSpeed1' and method 'onViewClicked'");
        target.llSpeed1 = Utils.castView(view, R.id.ll_speed_1, "field 'llSpeed1'", LinearLayout.class);
        llSpeed1View = view;
        // Each listener captures the constructor's final target parameter, not this.target, so it
        // keeps calling the fragment after unbind nulls this.target until the listener itself is
        // removed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_speed_2, "field 'llSpeed2' and method 'onViewClicked'");
        target.llSpeed2 = Utils.castView(view, R.id.ll_speed_2, "field 'llSpeed2'", LinearLayout.class);
        llSpeed2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_speed_3, "field 'llSpeed3' and method 'onViewClicked'");
        target.llSpeed3 = Utils.castView(view, R.id.ll_speed_3, "field 'llSpeed3'", LinearLayout.class);
        llSpeed3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_speed_4, "field 'llSpeed4' and method 'onViewClicked'");
        target.llSpeed4 = Utils.castView(view, R.id.ll_speed_4, "field 'llSpeed4'", LinearLayout.class);
        llSpeed4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three rlJiange rows go through the same onViewClicked handler as the speed rows.
        view = Utils.findRequiredView(source, R.id.rl_jiange1, "field 'rlJiange1' and method 'onViewClicked'");
        target.rlJiange1 = Utils.castView(view, R.id.rl_jiange1, "field 'rlJiange1'", RelativeLayout.class);
        rlJiange1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_jiange2, "field 'rlJiange2' and method 'onViewClicked'");
        target.rlJiange2 = Utils.castView(view, R.id.rl_jiange2, "field 'rlJiange2'", RelativeLayout.class);
        rlJiange2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_jiange3, "field 'rlJiange3' and method 'onViewClicked'");
        target.rlJiange3 = Utils.castView(view, R.id.rl_jiange3, "field 'rlJiange3'", RelativeLayout.class);
        rlJiange3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a ShapeTextView, not a plain TextView; if the layout uses another class for
        // this id, the cast throws.
        target.tvSpeedLine = Utils.findRequiredViewAsType(source, R.id.tv_speed_line, "field 'tvSpeedLine'", ShapeTextView.class);
        // switchAuto is cast to ImageView, so it has no checked state of its own; a click only
        // reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.switch_auto, "field 'switchAuto' and method 'onViewClicked'");
        target.switchAuto = Utils.castView(view, R.id.switch_auto, "field 'switchAuto'", ImageView.class);
        switchAutoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The input and output language labels are TextViews that also act as buttons through
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_in_language, "field 'tvInLanguage' and method 'onViewClicked'");
        target.tvInLanguage = Utils.castView(view, R.id.tv_in_language, "field 'tvInLanguage'", TextView.class);
        tvInLanguageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_out_language, "field 'tvOutLanguage' and method 'onViewClicked'");
        target.tvOutLanguage = Utils.castView(view, R.id.tv_out_language, "field 'tvOutLanguage'", TextView.class);
        tvOutLanguageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.switch_voice, "field 'switchVoice' and method 'onViewClicked'");
        target.switchVoice = Utils.castView(view, R.id.switch_voice, "field 'switchVoice'", ImageView.class);
        switchVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rvLanguage is bound without a click listener, so unbind only nulls it.
        target.rvLanguage = Utils.findRequiredViewAsType(source, R.id.rv_language, "field 'rvLanguage'", RecyclerView.class);
        // The four rlXiping rows, the rlMan and rlWoman rows and the three rlHuanjing rows also
        // all route to onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_xiping1, "field 'rlXiping1' and method 'onViewClicked'");
        target.rlXiping1 = Utils.castView(view, R.id.rl_xiping1, "field 'rlXiping1'", RelativeLayout.class);
        rlXiping1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xiping2, "field 'rlXiping2' and method 'onViewClicked'");
        target.rlXiping2 = Utils.castView(view, R.id.rl_xiping2, "field 'rlXiping2'", RelativeLayout.class);
        rlXiping2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xiping3, "field 'rlXiping3' and method 'onViewClicked'");
        target.rlXiping3 = Utils.castView(view, R.id.rl_xiping3, "field 'rlXiping3'", RelativeLayout.class);
        rlXiping3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xiping4, "field 'rlXiping4' and method 'onViewClicked'");
        target.rlXiping4 = Utils.castView(view, R.id.rl_xiping4, "field 'rlXiping4'", RelativeLayout.class);
        rlXiping4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_man, "field 'rlMan' and method 'onViewClicked'");
        target.rlMan = Utils.castView(view, R.id.rl_man, "field 'rlMan'", RelativeLayout.class);
        rlManView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_woman, "field 'rlWoman' and method 'onViewClicked'");
        target.rlWoman = Utils.castView(view, R.id.rl_woman, "field 'rlWoman'", RelativeLayout.class);
        rlWomanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_huanjing1, "field 'rlHuanjing1' and method 'onViewClicked'");
        target.rlHuanjing1 = Utils.castView(view, R.id.rl_huanjing1, "field 'rlHuanjing1'", RelativeLayout.class);
        rlHuanjing1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_huanjing2, "field 'rlHuanjing2' and method 'onViewClicked'");
        target.rlHuanjing2 = Utils.castView(view, R.id.rl_huanjing2, "field 'rlHuanjing2'", RelativeLayout.class);
        rlHuanjing2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_huanjing3, "field 'rlHuanjing3' and method 'onViewClicked'");
        target.rlHuanjing3 = Utils.castView(view, R.id.rl_huanjing3, "field 'rlHuanjing3'", RelativeLayout.class);
        rlHuanjing3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only tv_add is bound without a target field: the view is looked up to attach addDevice,
        // but it is never cast or assigned to the fragment.
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'addDevice'");
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addDevice();
            }
        });
    }

    /**
     * Must be called only once; a second call throws because target was already cleared. The
     * fragment's view fields are nulled first, then each kept view loses its listener.
     */
    @Override
    public void unbind() {
        // Copies target into a local before the field is nulled, so the cleanup below still
        // reaches the fragment.
        DeviceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field the constructor set, so the fragment holds no views after
        // unbind.
        target.tvTitle = null;
        target.tvVoice = null;
        target.sbSpeed = null;
        target.llSpeed1 = null;
        target.llSpeed2 = null;
        target.llSpeed3 = null;
        target.llSpeed4 = null;
        target.rlJiange1 = null;
        target.rlJiange2 = null;
        target.rlJiange3 = null;
        target.tvSpeedLine = null;
        target.switchAuto = null;
        target.tvInLanguage = null;
        target.tvOutLanguage = null;
        target.switchVoice = null;
        target.rvLanguage = null;
        target.rlXiping1 = null;
        target.rlXiping2 = null;
        target.rlXiping3 = null;
        target.rlXiping4 = null;
        target.rlMan = null;
        target.rlWoman = null;
        target.rlHuanjing1 = null;
        target.rlHuanjing2 = null;
        target.rlHuanjing3 = null;

        // Removes each click listener; every listener holds the fragment through its captured
        // target, so leaving one in place would keep the fragment reachable from its view.
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        llSpeed1View.setOnClickListener(null);
        llSpeed1View = null;
        llSpeed2View.setOnClickListener(null);
        llSpeed2View = null;
        llSpeed3View.setOnClickListener(null);
        llSpeed3View = null;
        llSpeed4View.setOnClickListener(null);
        llSpeed4View = null;
        rlJiange1View.setOnClickListener(null);
        rlJiange1View = null;
        rlJiange2View.setOnClickListener(null);
        rlJiange2View = null;
        rlJiange3View.setOnClickListener(null);
        rlJiange3View = null;
        switchAutoView.setOnClickListener(null);
        switchAutoView = null;
        tvInLanguageView.setOnClickListener(null);
        tvInLanguageView = null;
        tvOutLanguageView.setOnClickListener(null);
        tvOutLanguageView = null;
        switchVoiceView.setOnClickListener(null);
        switchVoiceView = null;
        rlXiping1View.setOnClickListener(null);
        rlXiping1View = null;
        rlXiping2View.setOnClickListener(null);
        rlXiping2View = null;
        rlXiping3View.setOnClickListener(null);
        rlXiping3View = null;
        rlXiping4View.setOnClickListener(null);
        rlXiping4View = null;
        rlManView.setOnClickListener(null);
        rlManView = null;
        rlWomanView.setOnClickListener(null);
        rlWomanView = null;
        rlHuanjing1View.setOnClickListener(null);
        rlHuanjing1View = null;
        rlHuanjing2View.setOnClickListener(null);
        rlHuanjing2View = null;
        rlHuanjing3View.setOnClickListener(null);
        rlHuanjing3View = null;
        // tv_add has no target field, so removing this listener is its only cleanup.
        tvAddView.setOnClickListener(null);
        tvAddView = null;
    }
}
