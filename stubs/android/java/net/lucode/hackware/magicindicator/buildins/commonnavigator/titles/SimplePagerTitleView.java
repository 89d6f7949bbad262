// Replaces MagicIndicator's SimplePagerTitleView: a tab title text in the normal or selected colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SimplePagerTitleView extends AppCompatTextView implements IPagerTitleView {
    private int normalColor;
    private int selectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // No end ellipsis is set, unlike the library's title, which truncates long text with one.
        setSingleLine();
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }
}
