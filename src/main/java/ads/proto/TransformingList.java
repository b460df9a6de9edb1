package ads.proto;

import java.util.AbstractList;
import java.util.List;

public final class TransformingList<F, T> extends AbstractList<T> {
    public final List<F> source;

    public TransformingList(List<F> source, ElementConverter<F, T> converter) {
        this.source = source;
    }

    // Maps each stored number to its ad format, falling back to the unspecified format for unknown values.
    @Override // java.util.AbstractList, java.util.List
    public final T get(int i) {
        com.google.android.gms.internal.ads.AdFormatType format = com.google.android.gms.internal.ads.AdFormatType.fromValue((Integer) this.source.get(i));
        if (format == null) {
            return (T) com.google.android.gms.internal.ads.AdFormatType.AD_FORMAT_TYPE_UNSPECIFIED;
        }
        return (T) format;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.source.size();
    }
}
