/*
 * Turns a workout plan source's stream of summaries into a stream of IntervalWorkoutViewModel.
 * Each summary's blocks become builder elements, fixed trailing elements are appended, and the
 * save status is carried over. The mapping is set up once in the constructor, and getViewModel
 * returns that same Observable every time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import pelsanor.connect.intervalsessionbuilder.navigation.builder2.internal.IntervalWorkoutViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Observable;

public final class IntervalBuilderMapper {
   public final WorkoutPlanSource intervalWorkoutBuilder;
   public final Observable<IntervalWorkoutViewModel> viewModel;

   public IntervalBuilderMapper(WorkoutPlanSource intervalWorkoutBuilder) {
      Intrinsics.checkNotNullParameter(intervalWorkoutBuilder, "intervalWorkoutBuilder");
      this.intervalWorkoutBuilder = intervalWorkoutBuilder;
      // Each summary the source emits is mapped through createViewModel; nothing is subscribed
      // here.
      Observable viewModels = this.intervalWorkoutBuilder.observeSummary().map(summary -> toViewModel(this, summary));
      Intrinsics.checkNotNullExpressionValue(viewModels, "intervalWorkoutBuilder.c…workoutViewModelFor(it) }");
      this.viewModel = viewModels;
   }

   /**
    * Static helper behind the constructor's map lambda, with the mapper passed explicitly.
    */
   public static final IntervalWorkoutViewModel toViewModel(IntervalBuilderMapper this$0, WorkoutPlanSource.WorkoutSummary it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      return this$0.createViewModel(it);
   }

   public final Observable<IntervalWorkoutViewModel> getViewModel() {
      return this.viewModel;
   }

   public final BuilderElement mapItem(WorkoutPlanSource.Block block) {
      BuilderElement element;
      // TimedBlock maps to RestBlock, TimeInterval to TimeBlock and DistanceInterval to
      // BlockElement. Any other subtype throws NoWhenBranchMatchedException.
      if(block instanceof WorkoutPlanSource.Block.TimedBlock) {
         element = new BuilderElement.RestBlock((WorkoutPlanSource.Block.TimedBlock)block);
      } else if(block instanceof WorkoutPlanSource.Block.TimeInterval) {
         element = new BuilderElement.TimeBlock((WorkoutPlanSource.Block.TimeInterval)block);
      } else {
         if(!(block instanceof WorkoutPlanSource.Block.DistanceInterval)) {
            throw new NoWhenBranchMatchedException();
         }

         element = new BuilderElement.BlockElement((WorkoutPlanSource.Block.DistanceInterval)block);
      }

      return element;
   }

   public final List<BuilderElement> buildItems(WorkoutPlanSource.WorkoutSummary summary) {
      Iterable blocks = summary.getBlocks();
      // The initial capacity is the blocks' size when they form a Collection, otherwise 10.
      Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(blocks, 10));
      Iterator iterator = blocks.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         WorkoutPlanSource.Block block = (WorkoutPlanSource.Block)item;
         // Blocks keep their order; a block of an unknown subtype makes mapItem throw, which fails
         // the mapping of the whole summary.
         items.add(this.mapItem(block));
      }

      // Appends CoolDownBlock, then WarmUpBlock, then an EstimatedDuration built from the
      // summary's minimum and maximum. Two blocks give five elements: block1, block2, CoolDown,
      // WarmUp, EstimatedDuration. No blocks give three.
      return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus((List)items, BuilderElement.CoolDownBlock.INSTANCE), BuilderElement.WarmUpBlock.INSTANCE), new BuilderElement.EstimatedDuration(summary.getEstimatedMinimumDuration(), summary.getEstimatedMaximumDuration()));
   }

   public final IntervalWorkoutViewModel createViewModel(WorkoutPlanSource.WorkoutSummary summary) {
      List items = this.buildItems(summary);
      IntervalWorkoutViewModel.SaveStatus status;
      // Each of the three source statuses maps to the view-model status of the same name; any
      // other value throws NoWhenBranchMatchedException.
      switch(summary.getSaveStatus()) {
      case CanBeSaved:
         status = IntervalWorkoutViewModel.SaveStatus.CanBeSaved;
         break;
      case Saved:
         status = IntervalWorkoutViewModel.SaveStatus.Saved;
         break;
      case CanNotBeSaved:
         status = IntervalWorkoutViewModel.SaveStatus.CanNotBeSaved;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return new IntervalWorkoutViewModel(items, status);
   }
}
