/*
 * Abstract dialog base: a subclass supplies the layout, and the base fills and wires its views.
 * The layout must contain tv_title, tv_message, tv_confirm and tv_cancel. Arguments must be set
 * before the dialog is shown, because onViewCreated reads them without a null check.
 */
package com.weldemex.kuozhi.core.ui.widget.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldemex.kuozhi.core.R;
import com.weldemex.kuozhi.core.ui.base.standard.BaseDialogFragment;

// 标题、内容和按钮文字都取自 arguments
public abstract class ESAlertDialog extends BaseDialogFragment {

    /**
     * Kept as a field so subclasses can change the message after the view exists.
     */
    protected TextView tvMessage;
    private DialogButtonClickListener mConfirmListener;
    private DialogButtonClickListener mCancelListener;

    public abstract int getLayoutResId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvMessage = view.findViewById(R.id.tv_message);
        tvTitle.setText(bundle.getString("title"));
        tvMessage.setText(bundle.getString("message"));
        // The button texts are read with getString, so these keys must hold strings, not resource
        // ids.
        tvConfirm.setText(bundle.getString("positive_message_id"));
        tvCancel.setText(bundle.getString("negative_message_id"));
        // The lambdas read the listener fields at click time, so setters called after the view
        // exists still take effect.
        tvConfirm.setOnClickListener(v -> onButtonClick(mConfirmListener));
        tvCancel.setOnClickListener(v -> onButtonClick(mCancelListener));
    }

    /**
     * A click with no listener set does nothing, and nothing here dismisses the dialog.
     */
    private void onButtonClick(DialogButtonClickListener listener) {
        if (listener != null) {
            listener.onClick(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, which shows the dialog, so an override finds its window in
        // place; it runs again on every start.
        initLayout();
    }

    protected void initLayout() {
    }

    /**
     * Returns this so both setters can be chained before the dialog is shown.
     */
    public ESAlertDialog setConfirmListener(DialogButtonClickListener confirmListener) {
        mConfirmListener = confirmListener;
        return this;
    }

    public ESAlertDialog setCancelListener(DialogButtonClickListener cancelListener) {
        mCancelListener = cancelListener;
        return this;
    }

    public interface DialogButtonClickListener {
        void onClick(DialogFragment dialog);
    }
}
