package stark.common.basic.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import stark.common.basic.R;

// Replacement for the stark dialog helper: a plain yes/no dialog with a header image, an ad container and an
// optional VIP button; every button closes it.
public final class DialogUtil {
    public static View asYNCConfirm(Context context, String title, String content, String cancel, String sure, String vip,
                                    OnConfirmListener confirmListener, View.OnClickListener vipListener) {
        Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout header = new RelativeLayout(context);
        ImageView ivHeader = new ImageView(context);
        ivHeader.setId(R.id.iv_header);
        header.addView(ivHeader);
        RelativeLayout container = new RelativeLayout(context);
        container.setId(R.id.rl_container);
        header.addView(container);
        root.addView(header);
        addText(root, title, null);
        addText(root, content, null);
        addText(root, cancel, v -> dialog.dismiss());
        addText(root, sure, v -> {
            dialog.dismiss();
            confirmListener.onConfirm();
        });
        if (!TextUtils.isEmpty(vip)) {
            addText(root, vip, v -> {
                dialog.dismiss();
                vipListener.onClick(v);
            });
        }
        dialog.setContentView(root);
        dialog.show();
        return root;
    }

    private static void addText(LinearLayout parent, String text, View.OnClickListener listener) {
        TextView tv = new TextView(parent.getContext());
        tv.setText(text);
        tv.setOnClickListener(listener);
        parent.addView(tv);
    }
}
