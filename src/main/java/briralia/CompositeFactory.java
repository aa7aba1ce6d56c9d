/*
 * Dagger factory whose get builds one of five objects, chosen by kind, from up to seven stored
 * dependencies. The three short constructors fix kind to 0, 1 or 2 and store their one typed
 * factory in arg7; the general constructor takes kind as its last argument and is the only way to
 * reach kind 3 and the default branch. No cast is checked when the factory is built, so a wrongly
 * typed dependency fails only when get is called. Branches differ in whether they resolve a
 * Provider through get() or pass the Provider itself on.
 */
package briralia;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A single class stands in for several factories, so the field an argument lands in depends on
 * which constructor built the instance, not on its position in the call.
 */
public final class CompositeFactory implements Factory {

    public final int kind;
    public final Provider arg1;
    public final Provider arg2;
    public final Provider arg5;
    public final Provider arg6;
    public final Factory arg7;
    public final Provider arg3;
    public final Provider arg4;

    public CompositeFactory(Provider arg1, Provider arg2, Factory arg5, Factory arg6, Factory arg7, Provider arg3, Provider arg4, int shift) {
        this.kind = shift;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Kind 0 resolves nothing: all six providers and the UseCaseFactory go through
                // unresolved, in constructor order. For example, CompositeFactory(p1, p2, p3, p4,
                // u, p5, p6) returns ResetLockScreenItemsUseCase(p1, p2, p3, p4, u, p5, p6).
                UseCaseFactory useCaseFactory = (UseCaseFactory) this.arg7;
                return new ResetLockScreenItemsUseCase(
                        this.arg1,
                        this.arg2,
                        this.arg3,
                        this.arg4,
                        useCaseFactory,
                        this.arg5,
                        this.arg6
                );
            }
            case 1: {
                // Kind 1 resolves arg1 to arg6 on each get call, but passes the DataManagerFactory
                // in arg7 unresolved as the last argument.
                EnvironmentFlowProvider environmentFlowProvider =
                        (EnvironmentFlowProvider) this.arg1.get();
                ItemLimitChecker limitChecker =
                        (ItemLimitChecker) this.arg2.get();
                EnvironmentFlowFactory environmentFlowFactory =
                        (EnvironmentFlowFactory) this.arg3.get();
                ItemIndexLookup itemIndexLookup =
                        (ItemIndexLookup) this.arg4.get();
                ItemZOrderResolver itemZOrderResolver =
                        (ItemZOrderResolver) this.arg5.get();
                AddNewStickerItemFactory addNewStickerItemFactory =
                        (AddNewStickerItemFactory) this.arg6.get();
                DataManagerFactory dataManagerFactory =
                        (DataManagerFactory) this.arg7;
                return new StickerMenuItem(
                        environmentFlowProvider,
                        limitChecker,
                        environmentFlowFactory,
                        itemIndexLookup,
                        itemZOrderResolver,
                        addNewStickerItemFactory,
                        dataManagerFactory
                );
            }
            case 2: {
                EnvironmentFlowProvider environmentFlowProvider =
                        (EnvironmentFlowProvider) this.arg1.get();
                ItemLimitChecker limitChecker2 =
                        (ItemLimitChecker) this.arg2.get();
                EnvironmentFlowFactory environmentFlowFactory2 =
                        (EnvironmentFlowFactory) this.arg3.get();
                ItemIndexLookup itemIndexLookup2 =
                        (ItemIndexLookup) this.arg4.get();
                ItemZOrderResolver itemZOrderResolver2 =
                        (ItemZOrderResolver) this.arg5.get();
                // Kind 2 resolves the cleaner through the factory in arg7, yet passes arg6 on as a
                // Provider, so the panel reads that dependency itself.
                DependencyFactory2 dependencyFactory = (DependencyFactory2) this.arg7;
                WidgetItemCleaner itemCleaner = (WidgetItemCleaner) dependencyFactory.get();
                return new AddTextItemPanel(
                        environmentFlowProvider,
                        limitChecker2,
                        environmentFlowFactory2,
                        itemIndexLookup2,
                        itemZOrderResolver2,
                        itemCleaner,
                        this.arg6
                );
            }
            case 3: {
                LockItemViewInflater inflater =
                        (LockItemViewInflater) this.arg1.get();
                // arg5 must be a UseCaseFactory whose kind yields a NotifierRepository (2, 12, 19,
                // 20, 23, 25 or 27); any other UseCaseFactory kind makes this cast throw.
                UseCaseFactory useCaseFactory2 = (UseCaseFactory) this.arg5;
                NotifierRepository notifierRepository =
                        (NotifierRepository) useCaseFactory2.get();
                // arg6 and arg7 are passed as ComplicationRepository objects without calling get,
                // while arg2, arg3 and arg4 go through as Providers.
                ComplicationRepository complicationRepository =
                        (ComplicationRepository) this.arg6;
                ComplicationRepository complicationRepository2 =
                        (ComplicationRepository) this.arg7;
                return new TextAttributePanelFactory(
                        inflater,
                        this.arg2,
                        notifierRepository,
                        complicationRepository,
                        complicationRepository2,
                        this.arg3,
                        this.arg4
                );
            }
            default: {
                LockItemViewInflater inflater2 =
                        (LockItemViewInflater) this.arg1.get();
                TileListeningController tileController =
                        (TileListeningController) this.arg2.get();
                // In this branch arg5 and arg7 are ComplicationRepository instances whose get
                // results are cast: arg5 to NotifierRepository, arg7 to PowerManagerFactory.
                ComplicationRepository compRepo = (ComplicationRepository) this.arg5;
                NotifierRepository notifierRepository2 =
                        (NotifierRepository) compRepo.get();
                // arg6 must be a UseCaseFactory of kind 10, 14, 22, 24 or 26, since only those
                // build a PowerManagerFactory.
                PowerManagerFactory powerManagerFactory =
                        (PowerManagerFactory) ((UseCaseFactory) this.arg6).get();
                PowerManagerFactory powerManagerFactory2 =
                        (PowerManagerFactory) ((ComplicationRepository) this.arg7).get();
                LazyBlockInvoker tileDataSource =
                        (LazyBlockInvoker) this.arg3.get();
                EnvironmentFlowSource tileEnvironment =
                        (EnvironmentFlowSource) this.arg4.get();
                return new TileWidgetController(
                        inflater2,
                        tileController,
                        notifierRepository2,
                        powerManagerFactory,
                        powerManagerFactory2,
                        tileDataSource,
                        tileEnvironment
                );
            }
        }
    }

    /**
     * Builds a kind 2 factory: the DependencyFactory2 goes into arg7 and is resolved in get, while
     * arg6 stays a Provider handed on as is.
     */
    public CompositeFactory(Provider arg1, Provider arg2, Provider arg3, Provider arg4, Provider arg5, DependencyFactory2 dependencyFactory, Provider arg6) {
        this.kind = 2;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg7 = dependencyFactory;
        this.arg6 = arg6;
    }

    /**
     * Builds a kind 1 factory, with the DataManagerFactory kept in arg7 and passed to
     * StickerMenuItem unresolved.
     */
    public CompositeFactory(Provider arg1, Provider arg2, Provider arg3, Provider arg4, Provider arg5, Provider arg6, DataManagerFactory dataManagerFactory) {
        this.kind = 1;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = dataManagerFactory;
    }

    /**
     * Builds a kind 0 factory; the UseCaseFactory sits between arg4 and arg5 here, matching where
     * get passes it.
     */
    public CompositeFactory(Provider arg1, Provider arg2, Provider arg3, Provider arg4, UseCaseFactory useCaseFactory, Provider arg5, Provider arg6) {
        this.kind = 0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg7 = useCaseFactory;
        this.arg5 = arg5;
        this.arg6 = arg6;
    }
}
