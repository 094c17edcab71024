package xyz.myvolab.mioai;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.BarStyler;
import unnamed.ThemeApplier;

/** The start: the app's single activity. */
public final class MainActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Function2<Composer, Integer, Unit> content = (composer, changed) -> Unit.INSTANCE;
        ComponentActivityKt.setContent(this, null, content);
        ThemeApplier bars = new ThemeApplier();
        bars.updater = new BarStyler();
        bars.lightColors = SystemBarStyle.auto(0, 0);
        bars.darkColors = SystemBarStyle.auto(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim());
        bars.activity = this;
        bars.rootView = getWindow().getDecorView();
        bars.run();
    }
}
