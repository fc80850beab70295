/*
 * Abstract adapter base that supplies only a themed row holder for a radio-button list; subclasses
 * provide the data and the adapter methods.
 */
package lib.wordbit.setting.pronunciation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lib.wordbit.R;
import lib.wordbit.ThemeUtil;

public abstract class ChoiceTTSItemAdapter extends RecyclerView.Adapter {
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layout_item;
        TextView text_content;
        RadioButton radio;
        View underline;

        public ViewHolder(View view) {

            super(view);
            layout_item = (LinearLayout) view.findViewById(R.id.layout_item);
            text_content = (TextView) view.findViewById(R.id.text_content);
            radio = (RadioButton) view.findViewById(R.id.radio);
            underline = (View) view.findViewById(R.id.underline);

        }

        /**
         * Restyles the row from ThemeUtil's current background, radio icon and divider color. The
         * constructor does not call it, so a subclass has to call it when binding.
         */
        public void applyTheme() {
            ThemeUtil.applyItemBackground(layout_item, text_content);
            radio.setButtonDrawable(ThemeUtil.getRadioButtonIcon());
            underline.setBackgroundColor(ThemeUtil.getDividerListColor());
        }
    }


}
