/**
 * Groups two flags with an IntPairBuffers and a Snapshot, both created for each instance.
 */
final class Settings {
   boolean active;
   IntPairBuffers config = new IntPairBuffers();
   Snapshot snapshot = new Snapshot();
   boolean enabled;

   public Settings() {
   }
}
