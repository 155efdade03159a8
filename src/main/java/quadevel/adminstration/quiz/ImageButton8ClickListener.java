/*
 * Click listener that opens the store page for com.example.app8.
 */
package quadevel.adminstration.quiz;

class ImageButton8ClickListener extends StorePageClickListener {

    ImageButton8ClickListener(allappspage activity) {
        super(activity, "com.example.app8");
    }
}
