// Stand-in for Universal Image Loader's MD5 file name generator (shrunk name b).
package com.e.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class b extends Md5FileNameGenerator {
}
