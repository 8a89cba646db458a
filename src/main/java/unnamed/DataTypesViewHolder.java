package unnamed;

import android.view.View;
import android.widget.Button;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pelsanor.connect.viewdata.widget.selection.DataTypesRecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class DataTypesViewHolder implements DisposableHost, SelectionView {
    public final View contentView;
    public List<? extends ValueFormatter2> dataTypes;
    public DataView2 selectedKey;
    public Map<Integer, View> viewCache;
    public final View view;

    /**
     * Order matters here: the cache map and view must be set before contentView is read and before
     * any findCachedView call, because lookups use both.
     */
    public DataTypesViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.viewCache = new LinkedHashMap();
        this.view = view;
        this.contentView = getView();
        // Enables the select button only while a data type is selected
        final class SelectionListener extends Lambda implements Function1 {
            public SelectionListener() {
                super(1);
            }

            public final void onSelectionChanged(ValueFormatter2 valueFormatter2) {
                ((Button) findCachedView(R.id.selectButton)).setEnabled(valueFormatter2 != null);
            }

            @Override
            public Object invoke(Object obj) {
                onSelectionChanged((ValueFormatter2) obj);
                return Unit.INSTANCE;
            }
        }
        ((DataTypesRecyclerView) findCachedView(R.id.dataTypesList)).setDataTypeSelectionsListener(new SelectionListener());
        // The list starts empty, so calling setSelectedKey before setDataTypes finds no match and
        // clears the list's selection.
        this.dataTypes = CollectionsKt.emptyList();
    }

    public static final void onButtonClick(Function0<Unit> function0, View view) {
        Intrinsics.checkNotNullParameter(function0, "$f");
        function0.invoke();
    }

    /**
     * The selection is read at click time rather than cached, and a click with nothing selected
     * does nothing.
     */
    public static final void onSelectClick(DataTypesViewHolder dataTypesViewHolder, Function1<? super ValueFormatter2, Unit> function1, View view) {
        Intrinsics.checkNotNullParameter(dataTypesViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(function1, "$f");
        ValueFormatter2 selectedDataType = ((DataTypesRecyclerView) dataTypesViewHolder.findCachedView(R.id.dataTypesList)).getSelectedDataType();
        if (selectedDataType != null) {
            function1.invoke(selectedDataType);
        }
    }

    /**
     * Only successful lookups are cached. When contentView is null or the id is not found, null is
     * returned and the next call searches again. Example: the first call for selectButton stores
     * the view it finds, and later calls return it from the map without calling findViewById.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View contentView = getContentView();
            View view2 = null;
            if (!(contentView == null || (view2 = contentView.findViewById(i)) == null)) {
                map.put(Integer.valueOf(i), view2);
            }
            view = view2;
        }
        return view;
    }

    public android.view.View getContentView() {
        return this.contentView;
    }

    public List<ValueFormatter2> getDataTypes() {
        return (List) this.dataTypes;
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public View getView() {
        return this.view;
    }

    @Override
    public void setButtonListener(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "f");
        ((Button) findCachedView(R.id.actionButton)).setOnClickListener(view -> onButtonClick(function0, view));
    }

    @Override
    public void setDisposable(DisposableHandle disposableHandle) {
        DisposableHost.DefaultImpls.setDisposable(this, disposableHandle);
    }

    @Override
    public void setSelectedKey(DataView2 dataView2) {
        Object obj;
        // The key is stored even when no element matches, so a later setDataTypes can select the
        // matching element once it arrives.
        this.selectedKey = dataView2;
        DataTypesRecyclerView dataTypesRecyclerView = (DataTypesRecyclerView) findCachedView(R.id.dataTypesList);
        Iterator<ValueFormatter2> it = getDataTypes().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((ValueFormatter2) obj).getKey(), dataView2)) {
                break;
            }
        }
        // When no element matches, null is passed, which clears the list's selection.
        dataTypesRecyclerView.setSelectedDataType((ValueFormatter2) obj);
    }

    @Override
    public void setSelectionListener(Function1<? super ValueFormatter2, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "f");
        // Setting a click listener on the Button replaces any listener set there by an earlier
        // call.
        DataTypesViewHolder holder = this;
        ((Button) findCachedView(R.id.selectButton)).setOnClickListener(view -> onSelectClick(holder, function1, view));
    }

    @Override
    public void setDataTypes(List<? extends ValueFormatter2> list) {
        Object obj;
        Intrinsics.checkNotNullParameter(list, "value");
        // The list is stored and pushed to the view before reselecting, so the selection pushed
        // afterwards is an element of the list the view now shows. Example: with selectedKey K,
        // replacing an old list holding A(K) with a new list [B(K)] selects B.
        this.dataTypes = list;
        ((DataTypesRecyclerView) findCachedView(R.id.dataTypesList)).setDataTypes(list);
        DataTypesRecyclerView dataTypesRecyclerView = (DataTypesRecyclerView) findCachedView(R.id.dataTypesList);
        Object obj2 = this.selectedKey;
        Iterator<? extends ValueFormatter2> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((ValueFormatter2) obj).getKey(), obj2)) {
                break;
            }
        }
        dataTypesRecyclerView.setSelectedDataType((ValueFormatter2) obj);
    }
}
