package xyz.myvolab.mioai;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ChatContentKt;
import unnamed.ChatViewModel;
import unnamed.LoginScreen;
import unnamed.ThemeDefaults;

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
            // Theme 0 follows the system, 1 is light, 2 dark. ThemeDefaults.lightColors holds the
            // dark scheme (its isDark is true) and darkColors the light one.
            int theme = vm.settings.getValue().theme;
            boolean dark = theme == 2 || theme == 0 && (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            CompositionLocalKt.CompositionLocalProvider(ThemeDefaults.defaultColors.provides(dark ? ThemeDefaults.lightColors : ThemeDefaults.darkColors), (Function2) content, composer, 48);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1, true, themed));
    }
}
