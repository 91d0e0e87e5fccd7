/*
 * Base adapter for spinner rows that draws each item as styled text and leaves item storage to
 * subclasses. Subclasses read selectedIndex and hintEnabled to decide which items are visible, and
 * getView asks getItem for each row's text. Row views are inflated once, styled from the color,
 * padding and background fields, and reused through a holder kept in the view's tag.
 */
package app.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnorix.merolagani.R;

import java.util.List;

public abstract class BaseSpinnerAdapter<T> extends BaseAdapter {
    public final Context context;
    /**
     * Full-list index of the current item; subclasses leave it out of their visible positions when
     * hintEnabled is false.
     */
    public int selectedIndex = 0;
    public int textColor;
    public int backgroundResource;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public boolean hintEnabled;

    public BaseSpinnerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public abstract int getCount();

    @Override
    public abstract T getItem(int i);

    @Override
    public long getItemId(int position) {
        return (long)position;
    }

    public abstract T getItemAt(int i);

    public abstract List<T> getItemList();

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (null == convertView) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.ms__list_item, parent, false);
            textView = convertView.findViewById(R.id.tv_tinted_spinner);
            // Styling happens only when a row is first inflated, so changing the color, padding or
            // background later affects only rows inflated afterwards, not recycled ones.
            textView.setTextColor(this.textColor);
            textView.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
            // Zero means no background resource, and the row keeps the layout's own background.
            if (this.backgroundResource != 0) {
                textView.setBackgroundResource(this.backgroundResource);
            }

            if(this.context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                textView.setTextDirection(View.TEXT_DIRECTION_RTL);
            }

            convertView.setTag(new BaseSpinnerAdapter.ViewHolder(textView));
        } else {
            textView = ((BaseSpinnerAdapter.ViewHolder)convertView.getTag()).textView;
        }

        // Goes through getItem, so any position shift a subclass applies also changes the text
        // shown; a null item throws here.
        textView.setText(this.getItem(position).toString());
        return convertView;
    }

    /**
     * Returns this so calls can be chained; the values take effect only for rows inflated
     * afterwards.
     */
    public BaseSpinnerAdapter<T> setPadding(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
        return this;
    }

    private static class ViewHolder {
        TextView textView;

        ViewHolder(TextView textView) {
            this.textView = textView;
        }
    }
}
