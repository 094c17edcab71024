package unnamed;

import android.graphics.BlendModeColorFilter;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public abstract class ThemeDefaults {
   public static final ru0 darkColors;
   public static final pc1 defaultColors;
   public static final ru0 lightColors;

   static {
      long white = mk.c;
      long black = mk.b;
      lightColors = new ru0(t1.g(4279374100L), white, mk.c(white, 0.62F), mk.c(white, 0.12F), mk.c(white, 0.06F), mk.c(t1.g(4288371958L), 0.22F), mk.c(white, 0.07F), t1.g(4294929259L), true);
      // lightColors passes true as its last argument and darkColors passes false. inactiveColor
      // and activeColor branch on that flag.
      darkColors = new ru0(t1.g(4294309367L), t1.g(4279637526L), mk.c(t1.g(4279637526L), 0.6F), mk.c(black, 0.1F), mk.c(white, 0.35F), mk.c(t1.g(4288371958L), 0.16F), mk.c(black, 0.05F), t1.g(4292426298L), false);
      fj0 factory = new fj0(22);
      defaultColors = new pc1(factory);
   }

   /**
    * In changed, mask 6 covers icon, 48 tint, 384 size and 3072 modifier; in each pair the higher
    * bit means changed. Bit 4 of defaults selects size 22, and bit 8 selects cn0.a.
    */
   public static final void drawIcon(z70 icon, long tint, float size, fn0 modifier, r40 composer, int changed, int defaults) {
      icon.getClass();
      composer.W(225606740);
      int dirty = changed;
      if((changed & 6) == 0) {
         byte iconFlag;
         if(composer.f(icon)) {
            iconFlag = 4;
         } else {
            iconFlag = 2;
         }

         dirty |= iconFlag;
      }

      if((changed & 48) == 0) {
         byte tintFlag;
         if(composer.e(tint)) {
            tintFlag = 32;
         } else {
            tintFlag = 16;
         }

         dirty |= tintFlag;
      }

      if((defaults & 4) != 0) {
         dirty |= 384;
      } else if((changed & 384) == 0) {
         boolean sizeChanged = composer.c(size);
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
         if(composer.f(modifier)) {
            modifierFlag = 2048;
         }

         dirty |= modifierFlag;
      }

      // Mask 1171 keeps bit 0 plus each lower "unchanged" bit. Since 2 | 16 | 128 | 1024 = 1170, a
      // match with bit 0 clear means no argument changed.
      if(composer.N(dirty & 1, ((dirty & 1171) ^ 1170) != 0)) {
         if((defaults & 4) != 0) {
            size = 22.0F;
         }

         if((defaults & 8) != 0) {
            modifier = cn0.a;
         }

         xl1 painter = mk1.d(icon, composer);
         fn0 sizedModifier = ha1.e(modifier, size);
         qd tintFilter = new qd(new BlendModeColorFilter(t1.P(tint), y3.K(5)));
         tintFilter.b = tint;
         tintFilter.c = 5;
         VarHandle.storeStoreFence();
         uu.g(painter, null, sizedModifier, null, null, 0.0F, tintFilter, composer, 56, 56);
      } else {
         composer.Q();
      }

      // restart keeps the original changed and defaults together with the possibly defaulted size
      // and modifier, so a rerun applies the same defaults again.
      d11 scope = composer.r();
      if(scope != null) {
         pi1 restart = new pi1();
         restart.d = icon;
         restart.e = tint;
         restart.f = size;
         restart.g = modifier;
         restart.h = changed;
         restart.i = defaults;
         VarHandle.storeStoreFence();
         scope.d = restart;
      }

   }

   public static final z70 buildVectorIcon(String name, String pathData) {
      // The icon uses a 24 by 24 viewport.
      y70 builder = new y70(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
      w90 parser = new w90();
      ArrayList existing = (ArrayList)parser.d;
      ArrayList nodes;
      List pathNodes;
      if(existing == null) {
         nodes = new ArrayList();
         parser.d = nodes;
      } else {
         existing.clear();
         nodes = (ArrayList)parser.d;
      }

      parser.B(pathData, nodes);
      List parsed = (ArrayList)parser.d;
      pathNodes = parsed;
      // If parsing leaves the list null, ly.d is used instead.
      if(parsed == null) {
         pathNodes = ly.d;
      }

      ob1 fill = new ob1(mk.b);
      int defaultFillType = vl1.a;
      builder.a(pathNodes, 0, "", fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 0.0F, 1.0F, 0.0F);
      return builder.c();
   }

   /**
    * Returns t1.g(4279637526L) when colors.i is true and mk.c otherwise. activeColor swaps the
    * two.
    */
   public static final long inactiveColor(ru0 colors) {
      colors.getClass();
      long color;
      if(colors.i) {
         color = t1.g(4279637526L);
      } else {
         int unspecified = mk.h;
         color = mk.c;
      }

      return color;
   }

   public static final long activeColor(ru0 colors) {
      colors.getClass();
      long color;
      if(colors.i) {
         int unspecified = mk.h;
         color = mk.c;
      } else {
         color = t1.g(4279637526L);
      }

      return color;
   }
}
