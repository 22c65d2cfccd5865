// Stand-in for Glide's CenterCrop under its short name.
package com.bumptech.glide.load.q.d;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class i extends CenterCrop {
}
