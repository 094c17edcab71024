package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The settings panel's change callback: the changed settings become the view model's and are saved
 * under "settings" as the JSON the view model reads back at start.
 */
public final class SettingsSaver implements Function1 {
    public final ChatViewModel viewModel;

    public SettingsSaver(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Settings s = (Settings) value;
        this.viewModel.settings.setValue(s);
        try {
            JSONObject json = new JSONObject().put("name", s.name).put("instructions", s.instructions).put("style", s.style)
                    .put("language", s.language).put("creativity", s.creativity).put("showReasoning", s.showReasoning)
                    .put("theme", s.theme).put("accent", s.accent).put("textSize", s.textSize).put("aurora", s.aurora)
                    .put("enterSends", s.enterSends).put("checkUpdates", s.checkUpdates);
            this.viewModel.store.prefs.edit().putString("settings", json.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
