// Stand-in for Universal Image Loader's QueueProcessingType (shrunk name l).
package com.e.a.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public enum l {
    FIFO(QueueProcessingType.FIFO);

    public final QueueProcessingType type;

    l(QueueProcessingType type) {
        this.type = type;
    }
}
