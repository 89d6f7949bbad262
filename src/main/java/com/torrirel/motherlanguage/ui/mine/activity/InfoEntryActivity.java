/*
 * Lets the user view and edit a child's name, birthday and sex, plus their own birthday, sex and
 * relation to the child, and save them to the server. requestData loads the stored profile and
 * fills the form. The two date pickers and the relation dialog write their choices straight into
 * the matching text views. onViewClicked toggles the sex pairs and, on commit, checks each field
 * in screen order before posting the update. The form views are the only state, so what is shown,
 * including which sex option is selected, is what gets sent, and a successful save broadcasts
 * RefreshMineEvent and closes the screen.
 */
package com.torrirel.motherlanguage.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.event.RefreshMineEvent;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.utils.TipsUtils;
import com.torrirel.motherlanguage.wight.ChooseRelationDialog;
import com.simple.library.base.LoginBean;
import com.simple.library.base.activity.BaseTitleActivity;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.InputTipsUtils;

import org.greenrobot.eventbus.EventBus;

public class InfoEntryActivity extends BaseTitleActivity {
    @BindView(R.id.et_childName)
    EditText etChildName;
    @BindView(R.id.tv_childBirthday)
    TextView tvChildBirthday;
    @BindView(R.id.tv_boy)
    TextView tvBoy;
    @BindView(R.id.tv_girl)
    TextView tvGirl;
    @BindView(R.id.tv_userBirthday)
    TextView tvUserBirthday;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.tv_woman)
    TextView tvWoman;
    @BindView(R.id.tv_userRelation)
    TextView tvUserRelation;
    @BindView(R.id.tv_commit)
    ShapeTextView tvCommit;
    /**
     * Built once in processingLogic and reused for every tap; onViewClicked calls show() on them
     * without null checks, so they must exist before the first click arrives.
     */
    private ChooseRelationDialog chooseRelationDialog;
    private TimePickerView childBirth;
    private TimePickerView userBirth;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // Each picker formats the chosen date as a four-digit year, month and day joined by
        // hyphens and stores it as the field's text, which commit later sends unchanged.
        childBirth = new TimePickerBuilder(context, (date, v) -> tvChildBirthday.setText(TimeUtils.date2String(date, "yyyy-MM-dd")))
                .build();
        userBirth = new TimePickerBuilder(context, (date, v) -> tvUserBirthday.setText(TimeUtils.date2String(date, "yyyy-MM-dd")))
                .build();
        // Subclassed inline so the confirmed relation lands in tvUserRelation, where both the
        // commit check and the request body read it.
        chooseRelationDialog = new ChooseRelationDialog(context) {
            @Override
            public void clickSure(String relation) {
                tvUserRelation.setText(relation);
            }
        };
    }

    @Override
    public void requestData() {
        HttpUtil.doPost(Constants.Url.getUserVo, new HttpRequestBody.EmptyBody(), new HttpResponse<LoginBean>(context, LoginBean.class) {
            @Override
            public void onResult(LoginBean data) {
                // childSex and userSex may be missing (not set yet); like any value other than "1"
                // or "0" that leaves both options unselected and blocks submit until one is picked.
                LoginBean.DataBean userVo = data.getData();
                // Server values overwrite whatever the form holds, so a response that arrives
                // after the user has started typing replaces those edits.
                etChildName.setText(userVo.getChildName());
                tvChildBirthday.setText(userVo.getChildBirthday());
                String childSex = userVo.getChildSex();
                // Sex is coded "1" for the first option of a pair and "0" for the second; for
                // example, childSex "0" selects tvGirl and clears tvBoy.
                tvBoy.setSelected("1".equals(childSex));
                tvGirl.setSelected("0".equals(childSex));
                tvUserBirthday.setText(userVo.getUserBirthday());
                String userSex = userVo.getUserSex();
                tvMan.setSelected("1".equals(userSex));
                tvWoman.setSelected("0".equals(userSex));
                tvUserRelation.setText(userVo.getUserRelation());
            }
        });
    }

    @Override
    public String title() {
        return getString(R.string.info_input);
    }

    @Override
    public int layoutID() {
        return R.layout.activity_info_entry;
    }

    @OnClick({R.id.tv_childBirthday, R.id.tv_userBirthday, R.id.tv_boy, R.id.tv_girl, R.id.tv_man, R.id.tv_woman,
            R.id.tv_userRelation, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Each sex pair acts like a radio group: selecting one option clears the other, so at most
        // one per pair is ever selected.
        switch (view.getId()) {
            case R.id.tv_childBirthday:
                // Hide the keyboard first so it is not left covering the picker when focus was in
                // the name field.
                KeyboardUtils.hideSoftInput(this);
                childBirth.show();
                break;
            case R.id.tv_userBirthday:
                KeyboardUtils.hideSoftInput(this);
                userBirth.show();
                break;
            case R.id.tv_boy:
                tvBoy.setSelected(true);
                tvGirl.setSelected(false);
                break;
            case R.id.tv_girl:
                tvBoy.setSelected(false);
                tvGirl.setSelected(true);
                break;
            case R.id.tv_man:
                tvMan.setSelected(true);
                tvWoman.setSelected(false);
                break;
            case R.id.tv_woman:
                tvMan.setSelected(false);
                tvWoman.setSelected(true);
                break;
            case R.id.tv_userRelation:
                chooseRelationDialog.show();
                break;
            case R.id.tv_commit:
                // Checks run in screen order and stop at the first failure, so the user gets one
                // prompt at a time; textEmpty handles the empty case, and this branch only
                // returns.
                if (InputTipsUtils.textEmpty(etChildName))
                    return;
                if (InputTipsUtils.textEmpty(tvChildBirthday))
                    return;
                // Sex has no text to test, so an unselected pair gets its own toast; this happens
                // after loading a profile whose sex value is neither "1" nor "0".
                if (!tvBoy.isSelected() && !tvGirl.isSelected()) {
                    ToastUtils.showShort(getString(R.string.please_choose_child_sex));
                    return;
                }
                if (InputTipsUtils.textEmpty(tvUserBirthday))
                    return;
                if (!tvMan.isSelected() && !tvWoman.isSelected()) {
                    ToastUtils.showShort(getString(R.string.please_choose));
                    return;
                }
                if (InputTipsUtils.textEmpty(tvUserRelation))
                    return;

                // Only tvBoy and tvMan are read: the checks above guarantee one option per pair is
                // selected, so not-boy means girl and not-man means woman, both coded "0". The
                // arguments follow the constructor's order, not the form's.
                HttpRequestBody.UpdateUserBody body = new HttpRequestBody.UpdateUserBody(getEditTextString(tvChildBirthday),
                        getEditTextString(etChildName), tvBoy.isSelected() ? "1" : "0",
                        getEditTextString(tvUserBirthday), getEditTextString(tvUserRelation), tvMan.isSelected() ? "1" : "0");
                HttpUtil.doPost(Constants.Url.updateUser, body, new HttpResponse(context) {
                    @Override
                    public void onResult(Object data) {
                        // Broadcast first so screens listening for RefreshMineEvent reload the
                        // saved profile, then show the tip and close this screen.
                        EventBus.getDefault().post(new RefreshMineEvent());
                        TipsUtils.showSuccess(InfoEntryActivity.this.context, getString(R.string.change_success));
                        finish();
                    }
                });
                break;
        }
    }
}
