/*
 * Click listener that opens the store page for com.example.app6.
 */
package quadevel.adminstration.quiz;

class ImageButton6ClickListener extends StorePageClickListener {

    ImageButton6ClickListener(allappspage activity) {
        super(activity, "com.example.app6");
    }
}
