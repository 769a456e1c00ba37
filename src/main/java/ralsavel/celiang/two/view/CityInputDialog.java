/*
 * Shows a dialog with a city text field and a search button, and hands the trimmed, non-empty text
 * to a listener set through a chaining setter; a successful submit also closes the dialog and
 * clears the field.
 */
package ralsavel.celiang.two.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.uheiz.sizhj.iyng.R;

public class CityInputDialog extends Dialog {
	private Context context;
	private EditText cityEditText;
	private CitySubmitListener listener;

	public CityInputDialog(Context context) {
		super(context);
		this.context = context;
	}

	private void onSearchClick(View view) {
		String s = cityEditText.getText().toString().trim();
		// A blank or whitespace-only entry shows a toast asking for a city, and the dialog stays
		// open.
		if (TextUtils.isEmpty(s)) {
			Toast.makeText(context, "请输入城市", Toast.LENGTH_SHORT).show();
		} else {
			// Without a listener, nothing happens: the dialog stays open and the text is kept.
			if (listener != null) {
				listener.onSubmit(s);
				dismiss();
				// The field is cleared after dismissing, so the same instance opens empty the next
				// time it is shown.
				cityEditText.setText("");
			}
		}
	}

	public CityInputDialog setSubmitListener(CitySubmitListener submitListener) {
		this.listener = submitListener;
		return this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_dialog);
		// The views exist only after setContentView, so cityEditText stays null until the dialog
		// is first created.
		this.cityEditText = findViewById(R.id.et_sreach);
		QMUIAlphaImageButton searchButton = findViewById(R.id.search);
		searchButton.setOnClickListener((view) -> {
			onSearchClick(view);
		});
	}

	public interface CitySubmitListener {
		void onSubmit(String cityName);
	}
}
