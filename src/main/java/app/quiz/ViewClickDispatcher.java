package app.quiz;

import soltelin.gcecombsci.R;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener shared by two screens. action picks the branch, and target is cast to the
 * fragment type that branch expects. A mismatched pair fails with ClassCastException.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ViewClickDispatcher(BaseFragment fragment, int i) {
        this.action = i;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: theme picker of the about screen, otherwise: previous exam question
        switch (this.action) {
            case 0:
                final AboutFragment aboutFragment = (AboutFragment) this.target;
                Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
                Context context = aboutFragment.getContext();
                // Without a context no dialog is built, and each of the setup steps below is
                // skipped.
                final Dialog dialog = context != null ? new Dialog(context) : null;
                if (dialog != null) {
                    // It must be requested before setContentView, or the window throws.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                }
                if (dialog != null) {
                    dialog.setContentView(R.layout.two_button_dialog);
                }
                if (dialog != null) {
                    dialog.setCancelable(true);
                }
                Intrinsics.checkNotNull(dialog);
                View findViewById = dialog.findViewById(R.id.title);
                Intrinsics.checkNotNullExpressionValue(findViewById, "dialog!!.findViewById(R.id.title)");
                final TextView textView = (TextView) findViewById;
                View findViewById2 = dialog.findViewById(R.id.info);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "dialog.findViewById(R.id.info)");
                final TextView textView2 = (TextView) findViewById2;
                View findViewById3 = dialog.findViewById(R.id.btn_ok);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "dialog.findViewById(R.id.btn_ok)");
                final Button button = (Button) findViewById3;
                View findViewById4 = dialog.findViewById(R.id.btn_cancel);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "dialog.findViewById(R.id.btn_cancel)");
                final Button button2 = (Button) findViewById4;
                // The generic two-button layout is relabelled here. Each handler receives the
                // dialog so it can close the dialog after acting.
                textView.setText("Set theme");
                textView2.setText("Select theme to use");
                button.setText("Dark");
                button2.setText("Light");
                button.setOnClickListener(new ThemeDarkListener(aboutFragment, dialog));
                button2.setOnClickListener(new SetLightThemeListener(aboutFragment, dialog));
                dialog.show();
                return;
            default:
                QuestionsFragment questionsFragment = (QuestionsFragment) this.target;
                Intrinsics.checkNotNullParameter(questionsFragment, "this$0");
                // Previous card. At index 0 the click is ignored, so the index never drops below
                // 0.
                int i3 = questionsFragment.currentIndex;
                if (i3 > 0) {
                    int i4 = i3 - 1;
                    questionsFragment.currentIndex = i4;
                    questionsFragment.showQuestion(i4);
                    return;
                }
                return;
        }
    }
}
