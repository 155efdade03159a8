/*
 * Click listener that opens the store page for com.example.app26.
 */
package quadevel.adminstration.quiz;

class ImageButton26ClickListener extends StorePageClickListener {

    ImageButton26ClickListener(allappspage activity) {
        super(activity, "com.example.app26");
    }
}
