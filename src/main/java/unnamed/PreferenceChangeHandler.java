package unnamed;

import android.content.SharedPreferences;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind picks which setting is changed. Cases 0 and 1 drop an entry and delete its file. The other
 * cases persist a value with apply(), which writes asynchronously.
 */
public final class PreferenceChangeHandler implements Function1 {
   public final int kind;
   public ActionHost scope;
   public ChatViewModel settings;

   public PreferenceChangeHandler (int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ChatViewModel settings;
      ActionHost scope;
      Boolean flag;
      boolean flagValue;
      switch(kind) {
      case 0:
         scope = this.scope;
         settings = this.settings;
         String fileName = (String)value;
         fileName.getClass();
         scope.performHapticFeedback(4);
         settings.getClass();
         // The map entry is removed first. A name with no file on disk still completes without
         // error.
         settings.pendingImages.remove(fileName);
         new File((File)settings.store.imagesDir, fileName).delete();
         return unit;
      case 1:
         scope = this.scope;
         settings = this.settings;
         String entryName = (String)value;
         entryName.getClass();
         scope.performHapticFeedback(4);
         settings.getClass();
         settings.pendingDocs.remove(entryName);
         new File((File)settings.store.docsDir, entryName).delete();
         return unit;
      case 2:
         settings = this.settings;
         scope = this.scope;
         flag = (Boolean)value;
         flagValue = flag;
         // Only a changed value triggers scope.performHapticFeedback(4) and a write. Case 4 writes the same "memoryOn"
         // key unconditionally.
         if(flagValue != settings.getMemoryEnabled()) {
            scope.performHapticFeedback(4);
            settings.memoryOn.setValue(flag);
            ((SharedPreferences)settings.store.prefs).edit().putBoolean("memoryOn", flagValue).apply();
         }

         return unit;
      case 3:
         settings = this.settings;
         scope = this.scope;
         Integer effort = (Integer)value;
         int effortValue = effort;
         // Same guard as case 2, checked against the current value of settings.effort.
         if(effortValue != ((Number)settings.effort.getValue()).intValue()) {
            scope.performHapticFeedback(4);
            settings.effort.setValue(effort);
            ((SharedPreferences)settings.store.prefs).edit().putInt("effort", effortValue).apply();
         }

         return unit;
      case 4:
         scope = this.scope;
         settings = this.settings;
         flag = (Boolean)value;
         flagValue = flag;
         scope.performHapticFeedback(4);
         settings.memoryOn.setValue(flag);
         ((SharedPreferences)settings.store.prefs).edit().putBoolean("memoryOn", flagValue).apply();
         return unit;
      case 5:
         scope = this.scope;
         settings = this.settings;
         flag = (Boolean)value;
         flagValue = flag;
         scope.performHapticFeedback(4);
         settings.reasoningSet.setValue(flag);
         ((SharedPreferences)settings.store.prefs).edit().putBoolean("glass", flagValue).apply();
         return unit;
      default:
         settings = this.settings;
         scope = this.scope;
         flag = (Boolean)value;
         flagValue = flag;
         // Unlike the other cases, scope.performHapticFeedback(4) runs after the write here.
         settings.haptics.setValue(flag);
         ((SharedPreferences)settings.store.prefs).edit().putBoolean("haptics", flagValue).apply();
         scope.performHapticFeedback(4);
         return unit;
      }
   }
}
