package unnamed;

public final class ContextMenuOffset implements nf1 {
   public rf1 anchorState;
   public long offsetValue;

   @Override
   public final mf1 J0() {
      return mw.r(this.anchorState);
   }

   @Override
   public final long j(pd0 coordinates) {
      // Returns 0 while anchor.n0() is false. With no anchor placed yet, m90.d and ab.l run first,
      // and 0 is returned only if they return.
      pd0 anchor = (pd0)this.anchorState.u.getValue();
      if(anchor != null) {
         if(!anchor.n0()) {
            return 0L;
         }

         return coordinates.C(anchor.d(this.offsetValue));
      }

      m90.d("Tried to open context menu before the anchor was placed.");
      ab.l();
      return 0L;
   }

   @Override
   public final p11 s(pd0 coordinates) {
      return mw.e(this.j(coordinates), 0L);
   }
}
