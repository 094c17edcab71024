/*
 * Defines the app's dark and light ThemeColors palettes, a composition local that defaults to the
 * dark one, and small drawing helpers. drawIcon is a restartable composable that draws a tinted,
 * sized vector image. It skips itself when no input changed and re-registers itself with its
 * original flags for recomposition. buildVectorIcon turns SVG-style path data into a black-filled
 * ImageVector. inactiveColor and activeColor pick contrasting foreground colors from a palette's
 * dark flag.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParser;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.VectorPainterKt;


import java.util.ArrayList;
import java.util.List;

public abstract class ThemeDefaults {
   public static final ThemeColors lightColors;
   /**
    * Being static, a change in the provided value recomposes everything under the provider, not
    * just the readers.
    */
   public static final ProvidableCompositionLocal defaultColors;
   public static final ThemeColors darkColors;

   static {
      long white = ColorUtils.WHITE;
      long black = ColorUtils.BLACK;
      darkColors = new ThemeColors(ColorUtils.argb(4279374100L), white, ColorUtils.withAlpha(white, 0.62F), ColorUtils.withAlpha(white, 0.12F), ColorUtils.withAlpha(white, 0.06F), ColorUtils.withAlpha(ColorUtils.argb(4288371958L), 0.22F), ColorUtils.withAlpha(white, 0.07F), ColorUtils.argb(4294929259L), true);
      // darkColors passes true as its last argument and lightColors passes false. inactiveColor
      // and activeColor branch on that flag.
      lightColors = new ThemeColors(ColorUtils.argb(4294309367L), ColorUtils.argb(4279637526L), ColorUtils.withAlpha(ColorUtils.argb(4279637526L), 0.6F), ColorUtils.withAlpha(black, 0.1F), ColorUtils.withAlpha(white, 0.35F), ColorUtils.withAlpha(ColorUtils.argb(4288371958L), 0.16F), ColorUtils.withAlpha(black, 0.05F), ColorUtils.argb(4292426298L), false);
      // The lambda reads darkColors only when a default is first needed, by which time both
      // palettes exist.
      defaultColors = CompositionLocalKt.staticCompositionLocalOf(() -> darkColors);
   }

   /**
    * In changed, mask 6 covers icon, 48 tint, 384 size and 3072 modifier; in each pair the higher
    * bit means changed. Bit 4 of defaults selects size 22, and bit 8 selects Modifier.Companion.
    */
   public static final void drawIcon(ImageVector icon, long tint, float size, Modifier modifier, Composer composer, int changed, int defaults) {
      icon.getClass();
      composer.startRestartGroup(225606740);
      int dirty = changed;
      // Empty bits 1–2 mean the caller did not report icon, so Compose compares it: 4 if changed,
      // 2 if not. The tint, size and modifier checks below follow the same pattern one pair
      // higher.
      if((changed & 6) == 0) {
         byte iconFlag;
         if(composer.changed(icon)) {
            iconFlag = 4;
         } else {
            iconFlag = 2;
         }

         dirty |= iconFlag;
      }

      if((changed & 48) == 0) {
         byte tintFlag;
         if(composer.changed(tint)) {
            tintFlag = 32;
         } else {
            tintFlag = 16;
         }

         dirty |= tintFlag;
      }

      if((defaults & 4) != 0) {
         // A defaulted size sets both bits (384). Because its low bit 128 is set, it does not
         // block skipping.
         dirty |= 384;
      } else if((changed & 384) == 0) {
         boolean sizeChanged = composer.changed(size);
         short sizeFlag = 128;
         if(sizeChanged) {
            sizeFlag = 256;
         }

         dirty |= sizeFlag;
      }

      if((defaults & 8) != 0) {
         dirty |= 3072;
      } else if((changed & 3072) == 0) {
         short modifierFlag = 1024;
         if(composer.changed(modifier)) {
            modifierFlag = 2048;
         }

         dirty |= modifierFlag;
      }

      // Mask 1171 keeps the force bit and each pair's low bit. Example: all unchanged gives dirty
      // 1170, which XORs to 0 and may skip. A changed icon gives 1172, masking to 1168, which XORs
      // to 2 and runs.
      if(composer.shouldExecute(((dirty & 1171) ^ 1170) != 0, dirty & 1)) {
         // Defaults are applied only on the running path. A skipped call keeps its earlier output.
         if((defaults & 4) != 0) {
            size = 22.0F;
         }

         if((defaults & 8) != 0) {
            modifier = Modifier.Companion;
         }

         Painter painter = VectorPainterKt.rememberVectorPainter(icon, composer, 0);
         Modifier sizedModifier = ModifierExt.size(modifier, size);
         ColorFilter tintFilter = ColorUtils.tintFilter(tint);
         ImageKt.Image(painter, null, sizedModifier, null, null, 0.0F, tintFilter, composer, 48, 56);
      } else {
         composer.skipToGroupEnd();
      }

      // A null scope means Compose needs no restart for this group, so no restart lambda is
      // stored.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         IconRestart restart = new IconRestart();
         restart.icon = icon;
         restart.tint = tint;
         restart.size = size;
         restart.modifier = modifier;
         // The restart keeps the caller's original changed and defaults rather than dirty, while
         // size and modifier already hold any resolved defaults.
         restart.changed = changed;
         restart.defaults = defaults;
         scope.updateScope(restart);
      }

   }

   public static final ImageVector buildVectorIcon(String name, String pathData) {
      ImageVector.Builder builder = ColorUtils.iconBuilder(name);
      PathParser parser = new PathParser();
      ArrayList existing = null;
      ArrayList nodes;
      List pathNodes;
      if(existing == null) {
         nodes = new ArrayList();
      } else {
         existing.clear();
         nodes = existing;
      }

      // pathStringToNodes appends the parsed nodes into the list passed in.
      parser.pathStringToNodes(pathData, nodes);
      List parsed = nodes;
      pathNodes = parsed;
      // If parsing leaves the list null, the empty path is used instead.
      if(parsed == null) {
         pathNodes = VectorKt.getEmptyPath();
      }

      // Every icon from this builder is filled solid black and gets its visible color from the
      // tint filter in drawIcon.
      ColorUtils.addPath(builder, pathNodes, ColorUtils.solid(ColorUtils.BLACK));
      return builder.build();
   }

   /**
    * Returns the near-black 0xFF161616 when colors.isDark is true and white otherwise. activeColor swaps the
    * two.
    */
   public static final long inactiveColor(ThemeColors colors) {
      // getClass() only null-checks the palette, which throws NullPointerException if it is
      // missing.
      colors.getClass();
      long color;
      if(colors.isDark) {
         color = ColorUtils.argb(4279637526L);
      } else {
         color = ColorUtils.WHITE;
      }

      return color;
   }

   public static final long activeColor(ThemeColors colors) {
      colors.getClass();
      long color;
      if(colors.isDark) {
         color = ColorUtils.WHITE;
      } else {
         color = ColorUtils.argb(4279637526L);
      }

      return color;
   }
}
