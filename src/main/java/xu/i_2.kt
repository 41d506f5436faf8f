package xu

typealias i_2<T> = Lazy<T>
