/*
 * Builds the about screen: it shows a fixed version label and wires three buttons to listeners
 * that each hold this fragment. onCreateView creates userPrefs, and it must exist before
 * showThemeDialog runs, because that method reads the stored theme to pick the dialog style. The
 * dialog tells the user that a restart is needed and passes the choice to a restart listener.
 */
package app.quiz;

import soltelin.gcecombsci.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import soltelin.gcecombsci.preferences.UserPrefs;

public final class AboutFragment extends BaseFragment {
    public UserPrefs userPrefs;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView =
                inflater.inflate(R.layout.fragment_about, container, false);
        Context context = getContext();
        // Fails fast with a NullPointerException when the fragment has no context, so userPrefs is
        // never left null after inflation.
        userPrefs = Objects.requireNonNull(context != null ? new UserPrefs(context) : null);
        TextView appVerView =
                rootView.findViewById(R.id.tv_app_ver);
        Button themeBtn =
                rootView.findViewById(R.id.themeBtn);
        Button btnAbout = rootView.findViewById(R.id.abtBtn);
        Button btnMoreAppz = rootView.findViewById(R.id.moreBtn);
        appVerView.setText("version 32 build 8.4.b");
        themeBtn.setOnClickListener(new ViewClickDispatcher(this, 0));
        btnAbout.setOnClickListener(new InfoDialogListener(this));
        btnMoreAppz.setOnClickListener(new OpenMoreAppsListener(this));
        return rootView;
    }

    public final void showThemeDialog() {
        // builder stays null only when getContext returns null, and the requireNonNull below then
        // throws before the chained setters run.
        AlertDialog.Builder builder = null;
        if (Objects.equals(userPrefs.getTheme(), getString(R.string.theme_dark))) {
            Context context = getContext();
            if (context != null) {
                builder = new AlertDialog.Builder(context);
            }
        } else {
            Context context = getContext();
            if (context != null) {
                builder = new AlertDialog.Builder(context,
                        R.style.DarkDialogTheme);
            }
        }
        Objects.requireNonNull(builder);
        // Cancel closes the dialog through the shared no-op listener, so only Restart acts on the
        // choice.
        builder.setMessage("You need to close and re-open the app to apply the selected theme.")
                .setTitle("Restart to Apply Theme")
                .setIcon(R.mipmap.ic_launcher)
                .setCancelable(true)
                .setPositiveButton("Restart",
                        new RestartAppListener(this))
                .setNegativeButton("Cancel",
                        NoOpDialogListener.INSTANCE);
        builder.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views together with the destroyed view hierarchy.
        viewCache.clear();
    }

    @Override
    public void clearFindViewByIdCache() {
        viewCache.clear();
    }
}
