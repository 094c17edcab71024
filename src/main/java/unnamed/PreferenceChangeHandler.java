/*
 * One Function1 used as a settings or attachment callback, with kind choosing the action. Kinds 0
 * and 1 remove a named pending image or document and delete its file. Kinds 2 to 5 and the default
 * write a Boolean or Integer both into view-model state and into SharedPreferences. haptics and
 * viewModel must be set before invoke runs, because every case dereferences them, and every case
 * returns Unit.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferenceChangeHandler implements Function1 {
   /**
    * Fixed at construction. Values 0–5 pick their cases, and any other value falls to the default
    * "haptics" toggle.
    */
   public final int kind;
   public ActionHost haptics;
   public ChatViewModel viewModel;

   public PreferenceChangeHandler (int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ChatViewModel viewModel;
      ActionHost haptics;
      Boolean flag;
      boolean flagValue;
      switch(kind) {
      case 0:
         haptics = this.haptics;
         viewModel = this.viewModel;
         String fileName = (String)value;
         // getClass() acts as a null check here. A null name throws NullPointerException before
         // any feedback or deletion happens.
         fileName.getClass();
         haptics.performHapticFeedback(4);
         viewModel.getClass();
         viewModel.pendingImages.remove(fileName);
         // The file is deleted even when remove found no entry. File.delete returns false for a
         // missing file, and that result is ignored.
         new File(viewModel.store.imagesDir, fileName).delete();
         return unit;
      case 1:
         haptics = this.haptics;
         viewModel = this.viewModel;
         String entryName = (String)value;
         entryName.getClass();
         haptics.performHapticFeedback(4);
         viewModel.getClass();
         viewModel.pendingDocs.remove(entryName);
         new File(viewModel.store.docsDir, entryName).delete();
         return unit;
      case 2:
         viewModel = this.viewModel;
         haptics = this.haptics;
         flag = (Boolean)value;
         // Unboxing here throws on a null value before any state is touched.
         flagValue = flag;
         // Only a changed value triggers haptics.performHapticFeedback(4) and a write. Case 4 writes the same "memoryOn"
         // key unconditionally.
         if(flagValue != viewModel.getMemoryEnabled()) {
            haptics.performHapticFeedback(4);
            viewModel.memoryOn.setValue(flag);
            // apply() updates the in-memory preferences at once and saves to disk in the
            // background, with no result to check.
            viewModel.store.prefs.edit().putBoolean("memoryOn", flagValue).apply();
         }

         return unit;
      case 3:
         viewModel = this.viewModel;
         haptics = this.haptics;
         Integer effort = (Integer)value;
         // Example: with effort at 2, invoking with 2 does nothing. Invoking with 3 gives
         // feedback, sets effort to 3 and stores 3 under "effort".
         int effortValue = effort;
         // Same guard as case 2, checked against the current value of viewModel.effort.
         if(effortValue != ((Number)viewModel.effort.getValue()).intValue()) {
            haptics.performHapticFeedback(4);
            viewModel.effort.setValue(effort);
            viewModel.store.prefs.edit().putInt("effort", effortValue).apply();
         }

         return unit;
      case 4:
         haptics = this.haptics;
         viewModel = this.viewModel;
         flag = (Boolean)value;
         flagValue = flag;
         haptics.performHapticFeedback(4);
         viewModel.memoryOn.setValue(flag);
         viewModel.store.prefs.edit().putBoolean("memoryOn", flagValue).apply();
         return unit;
      case 5:
         haptics = this.haptics;
         viewModel = this.viewModel;
         flag = (Boolean)value;
         flagValue = flag;
         haptics.performHapticFeedback(4);
         // Like case 4, there is no equality guard, so repeating the current value still gives
         // feedback and rewrites the "glass" key.
         viewModel.glass.setValue(flag);
         viewModel.store.prefs.edit().putBoolean("glass", flagValue).apply();
         return unit;
      default:
         viewModel = this.viewModel;
         haptics = this.haptics;
         flag = (Boolean)value;
         flagValue = flag;
         // Unlike the other cases, haptics.performHapticFeedback(4) runs after the write here.
         viewModel.haptics.setValue(flag);
         viewModel.store.prefs.edit().putBoolean("haptics", flagValue).apply();
         haptics.performHapticFeedback(4);
         return unit;
      }
   }
}
