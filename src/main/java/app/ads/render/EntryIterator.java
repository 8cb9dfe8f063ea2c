package app.ads.render;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates a ListMap's list entries first, in index order, and then its overflow map entries.
 */
public final class EntryIterator implements Iterator {
    public boolean nextCalled;  // Whether next() was called and a value is waiting to be removed.
    public Iterator entryIterator;  // Lazily created iterator over the overflow map.
    public int index;  // Index of the most recently visited entry (-1 before next() is called).
    public final ListMap owner;  // The list map being iterated.

    /**
     * Created on first need so maps with no overflow never build an iterator.
     */
    public final Iterator mapIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = this.owner.overflow.entrySet().iterator();
        }

        return this.entryIterator;
    }

    @Override
    public final boolean hasNext() {
        if (this.index + 1 < this.owner.entries.size()) {
            return true;

        } else if (!this.owner.overflow.isEmpty()) {
            return this.mapIterator().hasNext();

        } else {
            return false;
        }
    }

    @Override
    public final Object next() {
        this.nextCalled = true;
        // Index keeps increasing past the list size; once it is past the end, elements come from
        // the overflow iterator.
        return ++this.index < this.owner.entries.size() ? this.owner.entries.get(this.index) : (Map.Entry)this.mapIterator().next();
    }

    @Override
    public final void remove() {
        if (!this.nextCalled) {
            throw new IllegalStateException("remove() was called before next()");

        } else {
            this.nextCalled = false;
            int maxArraySize = ListMap.maxArraySize;
            // Throws if the owner is immutable; this runs before either removal path.
            this.owner.checkMutable();
            if (this.index < this.owner.entries.size()) {
                // The index is decremented after removal so the next call to next() returns the
                // element that shifted into the removed slot.
                this.owner.removeAt(this.index--);

            } else {
                this.mapIterator().remove();
            }

        }
    }

    public EntryIterator(ListMap owner) {
        this.owner = owner;
        this.index = -1;
    }
}
