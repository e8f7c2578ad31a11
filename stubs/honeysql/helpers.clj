;; Stand-in for the honeysql 1 helpers that the loaders and functions call: they build
;; the same query maps, which honey.sql 2 formats (see honeysql.core).
(ns honeysql.helpers)

(defn- clause [k merge?]
  (fn [& args]
    (let [[m args] (if (map? (first args)) [(first args) (rest args)] [{} args])]
      (if merge?
        (update m k (fnil into []) args)
        (assoc m k (vec args))))))

(defn- pred-clause [k merge?]
  (fn [& args]
    (let [[m preds] (if (map? (first args)) [(first args) (rest args)] [{} args])
          preds (remove nil? (concat (when merge? (some-> (get m k) vector)) preds))]
      (if (empty? preds)
        m
        (assoc m k (if (next preds) (into [:and] preds) (first preds)))))))

(def select (clause :select false))
(def merge-select (clause :select true))
(def from (clause :from false))
(def join (clause :join false))
(def left-join (clause :left-join false))
(def order-by (clause :order-by false))
(def where (pred-clause :where false))
(def merge-where (pred-clause :where true))

(defn limit [m n] (assoc m :limit n))
(defn offset [m n] (assoc m :offset n))
