package xyz.myvolab.mioai;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.BarStyler;
import unnamed.ThemeApplier;

import unnamed.ChatContentKt;
import unnamed.ChatViewModel;
import unnamed.LoginScreen;
import unnamed.SettingsScreenKt;

/**
 * The start: the app's single activity. It provides the colours of the chosen theme and shows the
 * login screen while the view model has no token.
 */
public final class MainActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model gets this activity's Application (the shared default factory may keep an
        // earlier one where several applications live in one process, as under Robolectric).
        ChatViewModel vm = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ChatViewModel.class);
        Function2<Composer, Integer, Unit> screen = (composer, changed) -> {
            String token = vm.token.getValue();
            if (token == null || token.isEmpty()) {
                composer.startReplaceGroup(1);
                LoginScreen.LoginContent(vm, composer, 0);
                composer.endReplaceGroup();
            } else {
                // A signed-in user gets the chat screen.
                composer.startReplaceGroup(2);
                ChatContentKt.ChatScreen(vm, composer, 0);
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        };
        ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-2, true, screen);
        Function2<Composer, Integer, Unit> themed = (composer, changed) -> {
            // The theme's colours, the accent and the text size of the settings.
            SettingsScreenKt.appTheme(vm, (Function2) content, composer, 0);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1, true, themed));
        ThemeApplier bars = new ThemeApplier();
        bars.updater = new BarStyler();
        bars.statusBarStyle = SystemBarStyle.auto(0, 0);
        bars.navigationBarStyle = SystemBarStyle.auto(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim());
        bars.activity = this;
        bars.rootView = getWindow().getDecorView();
        bars.run();
    }
}
