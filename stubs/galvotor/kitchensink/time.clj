;; Stand-in for the maker's kitchensink time helpers: the conversions the loaders call.
(ns galvotor.kitchensink.time)

(defn min->ms
  "Converts minutes to milliseconds."
  [minutes]
  (* minutes 60 1000))
