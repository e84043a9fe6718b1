/*
 * Binds each string of the list to the tvName text view of one item_update_explain row;
 * VersionUpdateTipDialog uses it to list the update notes.
 */
package cn.mitenex.common.update;

import android.widget.TextView;

import cn.mitenex.common.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UpdateExplainAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UpdateExplainAdapter(List<String> data) {
        super(R.layout.item_update_explain, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tvName);
        textView.setText(item);
    }
}
