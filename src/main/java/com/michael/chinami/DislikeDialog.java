/*
 * Builds an ad's dislike dialog in code as a vertical list of text rows. There is one row per
 * filter word from the DislikeInfo; each passes its word to the OnDislikeItemClick listener and
 * dismisses the dialog. A final row passes the personalization prompt to the
 * OnPersonalizationPromptClick listener and leaves the dialog open. Both listeners are called
 * without a null check, so both must be set through the setters before a row can be tapped.
 */
package com.michael.chinami;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;

/**
 * The app's own dislike dialog for an ad (Admanner's custom style): one row per reason, which
 * reports it and closes, and a row 为什么看到此广告.
 */
public class DislikeDialog extends Dialog {

	public interface OnDislikeItemClick {
		void onItemClick(FilterWord filterWord);
	}

	public interface OnPersonalizationPromptClick {
		void onClick(PersonalizationPrompt prompt);
	}

	private OnDislikeItemClick onDislikeItemClick;
	private OnPersonalizationPromptClick onPersonalizationPromptClick;

	/**
	 * The rows are built once, from dislikeInfo as it is now. The listener fields are read only
	 * when a row is tapped, so setting the listeners after construction is enough.
	 */
	public DislikeDialog(Context context, final DislikeInfo dislikeInfo) {
		super(context);
		LinearLayout rows = new LinearLayout(context);
		rows.setOrientation(LinearLayout.VERTICAL);
		for (final FilterWord word : dislikeInfo.getFilterWords()) {
			rows.addView(row(word.getName(), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onDislikeItemClick.onItemClick(word);
					dismiss();
				}
			}));
		}
		rows.addView(row("为什么看到此广告", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onPersonalizationPromptClick.onClick(dislikeInfo.getPersonalizationPrompt());
			}
		}));
		setContentView(rows);
	}

	private TextView row(String text, View.OnClickListener listener) {
		TextView row = new TextView(getContext());
		row.setText(text);
		row.setTextSize(18);
		row.setPadding(40, 30, 40, 30);
		row.setOnClickListener(listener);
		return row;
	}

	public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
		this.onDislikeItemClick = onDislikeItemClick;
	}

	public void setOnPersonalizationPromptClick(OnPersonalizationPromptClick onPersonalizationPromptClick) {
		this.onPersonalizationPromptClick = onPersonalizationPromptClick;
	}
}
